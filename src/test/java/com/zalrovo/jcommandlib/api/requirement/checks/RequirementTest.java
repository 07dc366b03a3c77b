/*
 * Checks the permission requirement and the sender-kind requirements against a console holding
 * "admin" and a player holding nothing.
 */
package com.zalrovo.jcommandlib.api.requirement.checks;

import com.zalrovo.jcommandlib.api.sender.RecordingSender;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RequirementTest {

    private final RecordingSender console = new RecordingSender(true, "admin");
    private final RecordingSender player = new RecordingSender(false);

    @Test
    void permissionIsCheckedAndNamed() {
        RequirementHasPermission requirement = new RequirementHasPermission("admin");
        assertTrue(requirement.test(console));
        assertFalse(requirement.test(player));
        // The error names the missing permission between colour codes.
        assertEquals("§cYou lack the required permission, §eadmin, §cto execute that command.", requirement.getError());
    }

    @Test
    void senderKindsAreChecked() {
        // Built from the player sender, it passes for that sender and fails for the console one.
        RequirementIs is = new RequirementIs(player);
        assertTrue(is.test(player));
        assertFalse(is.test(console));
        assertEquals("§cYou are not allowed to execute that command.", is.getError());

        assertTrue(new RequirementIsConsole().test(console));
        assertFalse(new RequirementIsConsole().test(player));
        // Each Not variant gives the opposite result of its positive form for the same sender.
        assertFalse(new RequirementIsNotConsole().test(console));
        assertTrue(new RequirementIsNotConsole().test(player));
        assertFalse(new RequirementIsPlayer().test(console));
        assertTrue(new RequirementIsPlayer().test(player));
        assertTrue(new RequirementIsNotPlayer().test(console));
        assertFalse(new RequirementIsNotPlayer().test(player));
    }

}
