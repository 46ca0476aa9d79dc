/*
 * An Activity whose onCreate only installs one layout. Every other method is self-contained, reads
 * or writes no field, and takes one of five repeated shapes. The throwWrapped methods always end
 * by throwing a RuntimeException that wraps a checked Exception, and the compareTime methods read
 * the system clock and print one of three lines. The static printHello methods print Hello and
 * ignore their argument, the getDate methods return a new Date, and the runLoop methods count to
 * ten with an empty body.
 */
package com.dalvenor.duoduoring.sample;

import android.app.Activity;
import android.os.Bundle;

import com.dalvenor.duoduoring.R;

import java.util.Date;

public class SampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle onCreate) {
        // super.onCreate must come first; the Android framework throws if an Activity's onCreate
        // returns without having called it.
        super.onCreate(onCreate);
        // Inflates the layout resource and makes it this window's content, so the view tree exists
        // once onCreate returns.
        setContentView(R.layout.lingshengcom_guard_duoduoring_hlssau20_activity_atmbxc2);
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught in the same block.
     * Wrapping it in a RuntimeException lets the method omit a throws clause while keeping the
     * original as getCause().
     */
    void throwWrapped0() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test reads the clock afresh, so the branch depends on how far it moved between reads.
     * For startTime 1000, a first re-read of 1000 fails the < test and a second re-read of 1001
     * fails the == test, so the third line prints.
     */
    void compareTime2() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reached only if the system clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never read; the method only writes Hello and a line separator to
     * standard output.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void compareTime6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the instant of the call, so a caller can change it without
     * affecting what other calls return.
     */
    Date getDate10() {
        return new Date();
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate14() {
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped18() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped20() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate21() {
        return new Date();
    }

    /**
     * Same three-way clock check as compareTime2; exactly one line is printed per call.
     */
    void compareTime22() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    Date getDate26() {
        return new Date();
    }

    void compareTime27() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate28() {
        return new Date();
    }

    Date getDate30() {
        return new Date();
    }

    void compareTime31() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw as throwWrapped0; the cause's message is always "Failed".
     */
    void throwWrapped34() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped35() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped37() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body, so the method leaves no observable effect
     * besides the time spent.
     */
    void runLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop29() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop33() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop23() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop39() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to runLoop11; i lives only inside the for statement and is discarded when it ends.
     */
    void runLoop25() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
