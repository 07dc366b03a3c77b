/*
 * Passes only when the sender equals one fixed subject, keeping the default error message.
 */
package com.zalrovo.jcommandlib.api.requirement.checks;

import com.zalrovo.jcommandlib.api.requirement.AbstractRequirement;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class RequirementIs extends AbstractRequirement {

    private final PlatformlessSender subject;

    public RequirementIs(PlatformlessSender subject) {
        this.subject = subject;
    }

    @Override
    public boolean test(PlatformlessSender sender) {
        // Object.equals means identity unless a PlatformlessSender subclass overrides it; a null
        // sender throws NullPointerException.
        return sender.equals(this.subject);
    }

    public PlatformlessSender getSubject() {
        return this.subject;
    }

}
