/*
 * Drives ShuttleLoader and RegistryBus with plain lifecycle classes instead of discovered
 * entrypoints. Every hook of A and its subclasses appends to the static calls list, which the
 * tests that read it clear first. Ids are the lower-cased simple class names, so the annotations
 * refer to the nested classes by those names.
 */
package com.belrevik.cactus.shuttle;

import static org.junit.jupiter.api.Assertions.*;

import com.belrevik.cactus.shuttle.addon.IShuttleAddonLifecycle;
import com.belrevik.cactus.shuttle.addon.ShuttleAddon;
import com.belrevik.cactus.shuttle.addon.ShuttleLoader;
import com.belrevik.cactus.shuttle.annotation.Depends;
import com.belrevik.cactus.shuttle.annotation.LoadBefore;
import com.belrevik.cactus.shuttle.register.RegistrationContext;
import com.belrevik.cactus.shuttle.register.RegistryBus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ShuttleTest {
    private static final List<String> calls = new ArrayList<>();

    static class A implements IShuttleAddonLifecycle {
        String id() {
            return getClass().getSimpleName().toLowerCase();
        }

        @Override
        public void onInitialize(RegistryBus registry) {
            calls.add("init " + id());
        }

        @Override
        public void onLoadComplete() {
            calls.add("complete " + id());
        }

        @Override
        public void onShutdown() {
            calls.add("shutdown " + id());
        }
    }

    /**
     * Needing a and going before c fixes the order a, b, c, whatever order the list is given in.
     */
    @Depends("a") @LoadBefore("c") static class B extends A {}
    static class C extends A {}
    /**
     * No test supplies missing, so D is dropped, and E, which needs d, falls in the following
     * pass.
     */
    @Depends("missing") static class D extends A {}
    @Depends("d") static class E extends A {}

    private static ShuttleAddon addon(A lifecycle) {
        // The metadata slot stays null; ShuttleLoader and RegistryBus read only the id and the
        // lifecycle.
        return new ShuttleAddon(lifecycle.id(), lifecycle.id(), List.of(), null, lifecycle);
    }

    @Test
    void orderedByDependsAndLoadBeforeThroughTheLifecycle() {
        calls.clear();
        // Given as C, B, A, so the expected order can come only from the annotations.
        ShuttleLoader loader = new ShuttleLoader(List.of(addon(new C()), addon(new B()), addon(new A())));
        loader.initialize(new RegistryBus());
        loader.loadComplete();
        loader.shutdown();
        // Each hook finishes over all addons before the next hook begins.
        assertEquals(List.of("init a", "init b", "init c", "complete a", "complete b", "complete c", "shutdown a", "shutdown b", "shutdown c"), calls);
    }

    @Test
    void addonWithAbsentDependencyIsNotLoadedAndLogged() {
        calls.clear();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Catches System.err, where the test expects the loader's error log to appear; autoflush
        // pushes each write into the buffer.
        System.setErr(new PrintStream(log, true));
        try {
            new ShuttleLoader(List.of(addon(new E()), addon(new D()), addon(new A()))).initialize(new RegistryBus());
        } finally {
            System.setErr(err);
        }
        assertEquals(List.of("init a"), calls);
        assertTrue(log.toString().contains("Addon d is not loaded: its dependency missing is absent"), log::toString);
        assertTrue(log.toString().contains("Addon e is not loaded: its dependency d is absent"), log::toString);
    }

    @Test
    void completeAndTakeHandsEachItemOfTheTypeOnceWithItsOwner() {
        ShuttleAddon owner = addon(new A() {
            @Override
            public void onInitialize(RegistryBus registry) {
                // The factory returns its own context, so the taken item shows which owner the bus
                // passed in.
                registry.register(RegistrationContext.class, context -> context);
                registry.register(String.class, context -> "kept");
            }
        });
        RegistryBus bus = new RegistryBus();
        bus.initialize(owner);
        List<Object> taken = new ArrayList<>();
        bus.completeAndTake(RegistrationContext.class, taken::add);
        // The second take for the same type hands nothing.
        bus.completeAndTake(RegistrationContext.class, taken::add);
        assertEquals(List.of(new RegistrationContext(owner)), taken);
        bus.completeAndTake(String.class, taken::add);
        assertEquals("kept", taken.get(1));
    }
}
