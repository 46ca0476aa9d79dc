package com.dalvenor.duoduoring;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import ringserver.RingServer;

/**
 * What the tests share: the ring server stand-in on this machine (the app's "ring.host" setting
 * points at it), and a wait that runs the main looper until the app's network callbacks arrived.
 */
public final class TestSupport {
    private static RingServer server;

    private TestSupport() {
    }

    public static synchronized RingServer server() {
        if (server == null) {
            try {
                server = new RingServer(new File("stubs/ringserver/data"));
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("ring.host", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the action with System.exit blocked (a SecurityManager that throws on checkExit; the
     * previous one is restored after) and returns the status it asked to exit with, or null.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatusOf(Runnable action) {
        Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ") blocked by the test");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            if (status[0] == null) {
                throw e;
            }
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    /** The user's grant of the audio permission, as the host's dialog would give it. */
    public static void grantAudio() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }
}
