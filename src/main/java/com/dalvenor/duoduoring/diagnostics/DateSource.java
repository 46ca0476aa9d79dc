package com.dalvenor.duoduoring.diagnostics;

import java.util.Date;

/**
 * The Class DateSource.
 */
public class DateSource {

    /**
     * Current date.
     *
     * @return the date
     */
    Date currentDate(){
        // Each call allocates a fresh Date, so no instance is shared between callers.
        return new Date();
    }

    /**
     * Check time flow.
     */
    void checkTimeFlow() {
        // Three separate clock reads happen here: this one and one inside each comparison. The
        // later two may differ from each other.
        long date = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system clock is adjusted; that is the only
        // way this first branch prints.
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
     * Prints the hello.
     *
     * @param args the arguments
     */
    public static void printHello(String[] args){
        // The args parameter is ignored, so any value, including null, gives the same single Hello
        // line.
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
     * Throw failure.
     */
    void throwFailure(){
        try {
            // Thrown only to be caught on the next line. The method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one, so callers need no
            // throws clause, and getCause still gives the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Check time drift.
     */
    void checkTimeDrift() {
        // Same logic as checkTimeFlow. Nothing is returned or stored, only printed.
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
        // Same as currentDate; every call yields a new, independent Date.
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
     * New date.
     *
     * @return the date
     */
    Date newDate(){
        return new Date();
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
     * Timestamp.
     *
     * @return the date
     */
    Date timestamp(){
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
     * Fail fast.
     */
    void failFast(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Announce.
     *
     * @param args the arguments
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Abort run.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Salute.
     *
     * @param args the arguments
     */
    public static void salute(String[] args) {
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
     * Welcome.
     *
     * @param args the arguments
     */
    public static void welcome(String[] args) {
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
     * Raise error.
     */
    void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Greet all.
     *
     * @param args the arguments
     */
    public static void greetAll(String[] args) {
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

    /**
     * Builds the date.
     *
     * @return the date
     */
    Date buildDate(){
        return new Date();
    }

    /**
     * Spin cycles.
     */
    void spinCycles() {
        // The loop body is empty and i is local, so the ten passes leave no state behind.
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
     * Tick cycles.
     */
    void tickCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
