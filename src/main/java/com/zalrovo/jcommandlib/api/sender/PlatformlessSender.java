/*
 * Describes a command sender abstractly, so requirements and parameter types query its identity,
 * kind, permissions and messaging without depending on a concrete sender class.
 */
package com.zalrovo.jcommandlib.api.sender;

import java.util.UUID;

public abstract class PlatformlessSender {

    public abstract String getName();

    public abstract UUID getUniqueId();

    public abstract boolean isConsole();

    public abstract boolean isPlayer();

    public abstract boolean hasPermission(String perm);

    public abstract void sendMessage(String message);

    public abstract void sendMessage(String... messages);

}
