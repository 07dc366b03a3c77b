/*
 * Supplies a generic refusal message for requirements whose subclasses do not override getError.
 */
package com.zalrovo.jcommandlib.api.requirement;

import com.zalrovo.jcommandlib.api.util.Text;

public abstract class AbstractRequirement implements Requirement {

    @Override
    public String getError() {
        // Text.parse turns the bad tag into its formatting code.
        return Text.parse("<bad>You are not allowed to execute that command.");
    }

}
