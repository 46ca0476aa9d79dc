package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvenor.duoduoring.activity.CommentActivity;
import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.QingModeActivity;
import com.dalvenor.duoduoring.activity.QingPwdActivity;
import com.dalvenor.duoduoring.activity.SplashActivity;
import com.dalvenor.duoduoring.dialog.OvertimeDialog;
import com.dalvenor.duoduoring.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Teen mode: its status screen, setting and clearing the password, and the usage check that shows
 * OvertimeDialog on every screen but the exempt ones.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    @Before
    public void setUp() {
        TestSupport.server();
        SPUtil.set("qingKnown", "1");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void qingModeShowsStatusBothWaysAndOpensPasswordScreen() {
        QingModeActivity off = Robolectric.buildActivity(QingModeActivity.class).setup().get();
        assertEquals("青少年模式未开启", text(off, R.id.tv_mode_status));
        assertEquals("开启青少年模式", text(off, R.id.tv_open));
        off.findViewById(R.id.tv_open).performClick();
        assertEquals(QingPwdActivity.class.getName(),
                shadowOf(off).getNextStartedActivity().getComponent().getClassName());
        assertTrue(off.isFinishing());

        SPUtil.set("qingPwd", "1234");
        QingModeActivity on = Robolectric.buildActivity(QingModeActivity.class).setup().get();
        assertEquals("青少年模式已开启", text(on, R.id.tv_mode_status));
        assertEquals("关闭青少年模式", text(on, R.id.tv_open));
    }

    @Test
    public void passwordIsSetAfterTwoEqualEntriesAndAMismatchStartsOver() {
        QingPwdActivity pwd = Robolectric.buildActivity(QingPwdActivity.class).setup().get();
        EditText input = pwd.findViewById(R.id.et_pwd);
        assertEquals("设置密码", text(pwd, R.id.tv_status));
        assertEquals("输入密码开启青少年模式", text(pwd, R.id.tv_tip));
        input.setText("123");
        assertEquals("3", text(pwd, R.id.tv_pwd3));
        assertEquals("", text(pwd, R.id.tv_pwd4));

        input.setText("1234");
        assertEquals("请再次确认密码开启青少年模式", text(pwd, R.id.tv_tip));
        assertEquals("", input.getText().toString());
        input.setText("5678");
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        assertEquals("输入密码开启青少年模式", text(pwd, R.id.tv_tip));
        assertEquals("", SPUtil.get("qingPwd"));

        // After the mismatch the next entry is a new first one, not compared with "1234".
        input.setText("5678");
        assertEquals("请再次确认密码开启青少年模式", text(pwd, R.id.tv_tip));
        assertFalse(pwd.isFinishing());
        input.setText("5678");
        assertEquals("5678", SPUtil.get("qingPwd"));
        assertEquals("已开启青少年模式", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void rightPasswordTurnsModeOffAndWrongOneIsRejected() {
        SPUtil.set("qingPwd", "1234");
        QingPwdActivity pwd = Robolectric.buildActivity(QingPwdActivity.class).setup().get();
        EditText input = pwd.findViewById(R.id.et_pwd);
        assertEquals("关闭青少年模式", text(pwd, R.id.tv_status));
        assertEquals("输入密码即可关闭青少年模式", text(pwd, R.id.tv_tip));

        input.setText("4321");
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        assertEquals("1234", SPUtil.get("qingPwd"));
        assertFalse(pwd.isFinishing());

        input.setText("1234");
        assertEquals("", SPUtil.get("qingPwd"));
        assertEquals("已关闭青少年模式", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
    }

    /** The OvertimeDialog showing on this activity, or null. */
    private static Dialog overtimeOn(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof OvertimeDialog && dialog.isShowing()
                    && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void usageOverTheLimitShowsOvertimeDialogWhoseButtonsOpenTeenModeOrEndTheApp() {
        String usageKey = "qing_" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        SPUtil.set("qingPwd", "1234");
        SPUtil.set(usageKey, "3700000");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity mode = Robolectric.buildActivity(QingModeActivity.class).setup().get();
        Activity pwd = Robolectric.buildActivity(QingPwdActivity.class).setup().get();
        Activity comment = Robolectric.buildActivity(CommentActivity.class).setup().get();
        // MainActivity starts the usage check; its first pass runs at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> overtimeOn(main) != null && overtimeOn(comment) != null);
        assertTrue(Long.parseLong(SPUtil.get(usageKey)) > 3700000);
        assertNull(overtimeOn(splash));
        assertNull(overtimeOn(mode));
        assertNull(overtimeOn(pwd));

        Dialog dialog = overtimeOn(main);
        dialog.findViewById(R.id.ll_qing_mode).performClick();
        assertEquals(QingModeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isShowing());

        Integer status = TestSupport.exitStatusOf(dialog.findViewById(R.id.tv_known)::performClick);
        assertEquals(Integer.valueOf(0), status);
        assertTrue(main.isFinishing());
        assertTrue(comment.isFinishing());
        assertTrue(mode.isFinishing());
    }
}
