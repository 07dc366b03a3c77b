/*
 * Passes only senders whose own hasPermission answers true for the stored permission string, and
 * names that string in its error message.
 */
package com.zalrovo.jcommandlib.api.requirement.checks;

import com.zalrovo.jcommandlib.api.requirement.AbstractRequirement;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import com.zalrovo.jcommandlib.api.util.Text;

public class RequirementHasPermission extends AbstractRequirement {

    private final String permission;

    public RequirementHasPermission(String permission) {
        this.permission = permission;
    }

    @Override
    public boolean test(PlatformlessSender sender) {
        return sender.hasPermission(this.permission);
    }

    @Override
    public String getError() {
        // The permission string also goes through Text.parse, so any tags or ampersand codes
        // inside it are converted as well.
        return Text.parse("<bad>You lack the required permission, <info>" + this.permission
            + ", <bad>to execute that command.");
    }

    public String getPermission() {
        return this.permission;
    }

}
