package com.dalvenor.duoduoring.diagnostics;

import java.util.Date;

/**
 * The Class FailureSimulator.
 */
public class FailureSimulator {

    /**
     * Check time flow.
     */
    void checkTimeFlow() {
        // This first reading is compared against fresh reads taken in each condition, not against
        // a single second value.
        long date = System.currentTimeMillis();
        // Only a backward adjustment of the wall clock between reads makes this true. Reads in the
        // same millisecond fall to the equal branch.
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throw failure.
     */
    void throwFailure(){
        try {
            // The catch directly below always receives this exception, so the method always exits
            // by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked with the original as cause. getCause returns the Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Check time drift.
     */
    void checkTimeDrift() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints the hello.
     *
     * @param args the arguments
     */
    public static void printHello(String[] args){
        // The args array is never read, so null or empty input is fine. Output is always Hello.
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
     * Current date.
     *
     * @return the date
     */
    Date currentDate(){
        // A new Date on each call. Mutating one result does not change another.
        return new Date();
    }

    /**
     * Stamp now.
     *
     * @return the date
     */
    Date stampNow(){
        return new Date();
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
     * Timestamp.
     *
     * @return the date
     */
    Date timestamp(){
        return new Date();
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
     * Wave.
     *
     * @param args the arguments
     */
    public static void wave(String[] args) {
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
     * Salute.
     *
     * @param args the arguments
     */
    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check time skew.
     */
    void checkTimeSkew() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Now date.
     *
     * @return the date
     */
    Date nowDate(){
        return new Date();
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
     * Builds the date.
     *
     * @return the date
     */
    Date buildDate(){
        return new Date();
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
     * Say hello again.
     *
     * @param args the arguments
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check time shift.
     */
    void checkTimeShift() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Sample date.
     *
     * @return the date
     */
    Date sampleDate(){
        return new Date();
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
     * Today date.
     *
     * @return the date
     */
    Date todayDate(){
        return new Date();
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
     * Stamp date.
     *
     * @return the date
     */
    Date stampDate(){
        return new Date();
    }

    /**
     * New date.
     *
     * @return the date
     */
    Date newDate(){
        return new Date();
    }

    /**
     * Fail once.
     */
    void failOnce(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signal.
     *
     * @param args the arguments
     */
    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Crash now.
     */
    void crashNow(){
        // Same throw-and-wrap pattern as throwFailure: always a RuntimeException with a "Failed"
        // cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Spin cycles.
     */
    void spinCycles() {
        // Ten iterations of an empty body, with no effect outside the method.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Idle cycles.
     */
    void idleCycles() {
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
     * Churn cycles.
     */
    void churnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Burn cycles.
     */
    void burnCycles() {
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
     * Tick cycles.
     */
    void tickCycles() {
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
     * Spin idle.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
