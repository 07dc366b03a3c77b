/*
 * A single boolean fixes the name and both kind checks, so isPlayer is always the inverse of
 * isConsole. Permissions are fixed at construction, and messages collects everything sent, in
 * order.
 */
package com.zalrovo.jcommandlib.api.sender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * A sender as a platform would supply it: the console or a player, holding the given permissions,
 * keeping every message it is sent.
 */
public class RecordingSender extends PlatformlessSender {

    /**
     * This is public so tests can read it directly and clear it between runs.
     */
    public final List<String> messages = new ArrayList<>();
    private final boolean console;
    private final List<String> permissions;

    public RecordingSender(boolean console, String... permissions) {
        this.console = console;
        // With no permissions passed, the list is empty and hasPermission is false for every name.
        this.permissions = Arrays.asList(permissions);
    }

    @Override
    public String getName() {
        return console ? "CONSOLE" : "player";
    }

    @Override
    public UUID getUniqueId() {
        return new UUID(0, console ? 0 : 1);
    }

    @Override
    public boolean isConsole() {
        return console;
    }

    @Override
    public boolean isPlayer() {
        return !console;
    }

    @Override
    public boolean hasPermission(String perm) {
        return permissions.contains(perm);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public void sendMessage(String... messages) {
        // Appends each message as its own entry, in the order given.
        this.messages.addAll(Arrays.asList(messages));
    }

}
