/*
 * Passes only senders that report themselves as the console, with an error saying only the console
 * may run the command.
 */
package com.zalrovo.jcommandlib.api.requirement.checks;

import com.zalrovo.jcommandlib.api.requirement.AbstractRequirement;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import com.zalrovo.jcommandlib.api.util.Text;

public class RequirementIsConsole extends AbstractRequirement {

    @Override
    public boolean test(PlatformlessSender sender) {
        return sender.isConsole();
    }

    @Override
    public String getError() {
        return Text.parse("<bad>Only the console can execute that command.");
    }

}
