/*
 * Holds field-free helpers built around the system clock and console output. The getDate methods
 * hand back a new Date for the current instant, and the compareTime methods take a millisecond
 * timestamp and compare it with later clock reads to choose a message. The static printHello
 * methods print Hello, the throwWrapped methods raise a RuntimeException around a checked
 * Exception, and the runLoop methods spin ten empty iterations. Each method stands alone, with no
 * shared state and no required call order.
 */
package com.dalvenor.duoduoring.sample;

import java.util.Date;

public class TimeHelper {
    /**
     * Date captures the current time in milliseconds at construction; two calls within the same
     * millisecond give equal but distinct objects.
     */
    Date getDate1() {
        return new Date();
    }

    /**
     * The timestamp is compared with fresh reads, not with itself. With startTime 2000 and
     * re-reads of 2000 and 2000, the second test matches and "Time stood still!" prints.
     */
    void compareTime4() {
        long startTime = System.currentTimeMillis();
        // Only possible if the wall clock is moved backward after startTime was taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; the args array is ignored.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date getDate6() {
        return new Date();
    }

    Date getDate7() {
        return new Date();
    }

    void compareTime8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void compareTime10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The wrapped Exception keeps its "Failed" message, and the RuntimeException's
     * own message is derived from that cause.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTime13() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime14() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate15() {
        return new Date();
    }

    Date getDate16() {
        return new Date();
    }

    /**
     * Same three-branch check as compareTime4; the result varies between runs with clock timing
     * alone.
     */
    void compareTime20() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date getDate22() {
        return new Date();
    }

    void compareTime23() {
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

    void compareTime25() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch turns the checked Exception into an unchecked one, so no caller needs a try block
     * or throws clause to compile.
     */
    void throwWrapped26() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwWrapped28() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped30() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate31() {
        return new Date();
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date is a new object on each call, so changing it does not affect later calls.
     */
    Date getDate36() {
        return new Date();
    }

    /**
     * One message per call, chosen from two or three clock reads.
     */
    void compareTime37() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter goes from 0 to 9 and the body is empty, so nothing outside the loop changes.
     */
    void runLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop0() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as runLoop18; it returns nothing.
     */
    void runLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
