/*
 * Groups stateless instance and static helpers with no fields, in five repeated shapes. Some
 * rethrow checked exceptions inside a RuntimeException, and some compare clock reads and print one
 * of three messages. The static printHello methods write Hello, the getDate methods return a fresh
 * Date, and the runLoop methods iterate ten times with nothing in the body. No method here calls
 * another, so each can be changed or moved on its own.
 */
package com.dalvenor.duoduoring.sample;

import java.util.Date;

public class SampleHelper {
    /**
     * startTime is taken once, then the clock is read again for each test. If the re-reads land in
     * the same millisecond as startTime, the middle message prints, which is common because the
     * clock's granularity is a millisecond or coarser.
     */
    void compareTime0() {
        long startTime = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between the two reads can make this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first re-read is not earlier and the second differs from startTime.
            // For example, startTime 500 with re-reads of 501 and 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an instance; args is accepted but not read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void compareTime2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime4() {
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
     * The try block always throws, so the catch always runs and the RuntimeException always
     * escapes, carrying the "Failed" Exception as its cause.
     */
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds.
     */
    Date getDate9() {
        return new Date();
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

    void compareTime11() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTime16() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate18() {
        return new Date();
    }

    void throwWrapped19() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped20() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped22() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate23() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call. The clock is read two or three times,
     * because the == test runs only when the < test fails.
     */
    void compareTime24() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate25() {
        return new Date();
    }

    Date getDate26() {
        return new Date();
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    Date getDate28() {
        return new Date();
    }

    void compareTime29() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate30() {
        return new Date();
    }

    void throwWrapped31() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    Date getDate33() {
        return new Date();
    }

    Date getDate34() {
        return new Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers see an unchecked exception; catching RuntimeException and calling getCause()
     * recovers the original Exception.
     */
    void throwWrapped38() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as compareTime0; the printed line reflects clock movement between separate reads,
     * not any stored state.
     */
    void compareTime39() {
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
     * i runs from 0 through 9 and is scoped to the for statement; the empty body leaves only ten
     * comparisons and increments.
     */
    void runLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop37() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop21() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop36() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as runLoop3; nothing is returned or stored.
     */
    void runLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
