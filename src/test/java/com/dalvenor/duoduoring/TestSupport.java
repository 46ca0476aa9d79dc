package com.dalvenor.duoduoring;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
}
