/*
 * Groups small diagnostic helpers that share no state and never call one another, so they can be
 * invoked in any order on any instance. Some return a new Date for the current instant. Some
 * sample System.currentTimeMillis and print which way the clock moved. Some always end by throwing
 * a RuntimeException that wraps a checked Exception. The rest run empty ten-step loops or, as
 * static methods, print a fixed greeting.
 */
package com.dalvenor.duoduoring.diagnostics;

import java.util.Date;

/**
 * The Class TimeChecker.
 */
public class TimeChecker {

    /**
     * Current date.
     *
     * @return the date
     */
    Date currentDate(){
        // Each call yields a new Date set to the clock reading at construction, so two results
        // taken apart can differ by the elapsed milliseconds; the caller holds the only reference
        // and may change it freely.
        return new Date();
    }

    /**
     * Check time flow.
     */
    void checkTimeFlow() {
        // The baseline is read once; each comparison below reads the clock again rather than
        // reusing one second sample.
        long date = System.currentTimeMillis();
        // Each test makes its own clock read, so the equality check sees a third sample: with
        // readings 1000, 1000, 1001 the first test fails, the second compares 1001 with 1000 and
        // fails, and the forward message prints. The first message needs the clock to go back
        // between reads.
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Check time drift.
     */
    void checkTimeDrift() {
        long date = System.currentTimeMillis();
        // Same three-read comparison; with readings 1000, 1000, 1000 the first test fails and the
        // second matches, printing the stood-still line, which is common at millisecond resolution
        // when reads follow quickly.
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Check time blip.
     */
    void checkTimeBlip() {
        long date = System.currentTimeMillis();
        // The printed line depends only on how the clock moved across the three reads, not on the
        // method name.
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Check time slip.
     */
    void checkTimeSlip() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Check time jump.
     */
    void checkTimeJump() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Check time lapse.
     */
    void checkTimeLapse() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Check time warp.
     */
    void checkTimeWarp() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	/**
	 * Fresh date.
	 *
	 * @return the date
	 */
	Date freshDate(){
        // Returns a fresh Date for the current instant, like currentDate; a change to one result
        // never affects another.
        return new Date();
    }

    /**
     * Check time stall.
     */
    void checkTimeStall() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Make date.
     *
     * @return the date
     */
    Date makeDate(){
        return new Date();
    }

    /**
     * Abort run.
     */
    void abortRun() {
        // The checked Exception is created and caught inside the same method, so the signature
        // needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the caught exception as the cause keeps it in the stack trace under the
            // RuntimeException, with message Failed; every call ends here and never returns
            // normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw and wrap.
     */
    void throwAndWrap(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see only an unchecked exception whose getCause is the Exception thrown just
            // above.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw failure.
     */
    void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // No input changes the outcome: each call throws, so a caller must catch
            // RuntimeException to continue.
            throw new RuntimeException(e);
        }
    }

    /**
     * Crash with failure.
     */
    void crashWithFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Explode run.
     */
    void explodeRun(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Force failure.
     */
    void forceFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signal failure.
     */
    void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Raise failure.
     */
    void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Trigger failure.
     */
    void triggerFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin cycles.
     */
    void spinCycles() {
        // Ten iterations, i from 0 to 9, with an empty body: nothing is computed or stored, and
        // the method returns with no visible effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Idle cycles.
     */
    void idleCycles() {
        // Same empty ten-step loop; the bound is fixed and ignores any state.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Tick cycles.
     */
    void tickCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Loop cycles.
     */
    void loopCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Churn cycles.
     */
    void churnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Stall cycles.
     */
    void stallCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Delay cycles.
     */
    void delayCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Pause cycles.
     */
    void pauseCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Pause loop.
     */
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Prints the hello.
     *
     * @param args the arguments
     */
    public static void printHello(String[] args){
        // The args array is never read, so null or an empty array gives the same single output
        // line; being static, it needs no instance.
        System.out.println("Hello");
    }

    /**
     * Say hello.
     *
     * @param args the arguments
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Greet.
     *
     * @param args the arguments
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Announce.
     *
     * @param args the arguments
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Hail.
     *
     * @param args the arguments
     */
    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Salute.
     *
     * @param args the arguments
     */
    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Welcome.
     *
     * @param args the arguments
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Greet world.
     *
     * @param args the arguments
     */
    public static void greetWorld(String[] args) {
        // Prints the same fixed line as the other greeting methods regardless of args.
        System.out.println("Hello");
    }

    /**
     * Chime.
     *
     * @param args the arguments
     */
    public static void chime(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Broadcast.
     *
     * @param args the arguments
     */
    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Signal.
     *
     * @param args the arguments
     */
    public static void signal(String[] args) {
        System.out.println("Hello");
    }
}
