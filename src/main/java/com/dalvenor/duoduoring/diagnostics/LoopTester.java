package com.dalvenor.duoduoring.diagnostics;

import java.util.Date;

/**
 * The Class LoopTester.
 */
public class LoopTester {

    /**
     * Gets the current date.
     *
     * @return the current date
     */
    Date getCurrentDate(){
        // Returns a fresh Date each call, so the caller owns the instance and may change it
        // freely.
        return new Date();
    }

    /**
     * Check time flow.
     */
    void checkTimeFlow() {
        // The clock is read once here and again inside each condition, so the branches compare
        // against different later readings.
        long date = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock. This branch runs only if the clock is set back
        // between reads; equal readings within one millisecond go to the next branch.
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Tick cycles.
     */
    void tickCycles() {
        // Empty body over ten iterations. Nothing is computed or kept.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Prints the hello.
     *
     * @param args the arguments
     */
    public static void printHello(String[] args){
        // args is ignored, so null or an empty array gives the same single Hello line.
        System.out.println("Hello");
    }

    /**
     * Throw failure.
     */
    void throwFailure(){
        try {
            // Caught immediately below, so the method always ends by throwing rather than
            // returning.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is wrapped as an unchecked cause. Callers declare nothing and
            // can still reach the "Failed" message through getCause.
            throw new RuntimeException(e);
        }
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
     * Idle cycles.
     */
    void idleCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Make date.
     *
     * @return the date
     */
    Date makeDate(){
        // Same as getCurrentDate; every call returns a distinct Date.
        return new Date();
    }

    /**
     * Fresh date.
     *
     * @return the date
     */
    Date freshDate(){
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
     * Burn cycles.
     */
    void burnCycles() {
        for (int i = 0; i < 10; i++) {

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
     * Stamp now.
     *
     * @return the date
     */
    Date stampNow(){
        return new Date();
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
     * Wave.
     *
     * @param args the arguments
     */
    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stall cycles.
     */
    void stallCycles() {
        for (int i = 0; i < 10; i++) {

        }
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
     * Timestamp.
     *
     * @return the date
     */
    Date timestamp(){
        return new Date();
    }

    /**
     * Delay cycles.
     */
    void delayCycles() {
        for (int i = 0; i < 10; i++) {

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
     * Churn cycles.
     */
    void churnCycles() {
        for (int i = 0; i < 10; i++) {

        }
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
     * Announce.
     *
     * @param args the arguments
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check time rate.
     */
    void checkTimeRate() {
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == date)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Pause cycles.
     */
    void pauseCycles() {
        for (int i = 0; i < 10; i++) {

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
     * Pause loop.
     */
    void pauseLoop() {
        // Ten empty passes like the other cycle methods, with no observable result.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Current stamp.
     *
     * @return the date
     */
    Date currentStamp(){
        return new Date();
    }

    /**
     * Gets the date.
     *
     * @return the date
     */
    Date getDate(){
        return new Date();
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
     * Fresh stamp.
     *
     * @return the date
     */
    Date freshStamp(){
        return new Date();
    }
}
