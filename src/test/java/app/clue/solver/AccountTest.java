/*
 * Tests ClueHelper2's account preparation against loaded game values, checking the actions each
 * records in State.log. The areas covered are settings setup, the setup-state and varbit checks,
 * the combat option, single widget clicks, stepwise login and plugin toggling. Each test starts
 * from the reset that StandInTest performs.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.client.Static;
import net.unethicalite.plugins.logout.Clues;
import standin.State;

class AccountTest extends StandInTest
{

    @Test
    void accountSetupOpensTheSettingsThenTurnsOnWhatIsOff()
    {
        // With these four varbits set and widget 116.32 loaded, setup records exactly one action,
        // a click on that widget.
        State.load("varbit|14701|1", "varbit|5399|1", "varbit|12378|1", "varbit|13130|1", "widget|116|32|-|");
        ClueHelper2.handleAccountSetup();
        assertEquals(1, State.log.size());
        assertTrue(logged("Widget 116.32:"));
        State.log.clear();
        // On the second pass the settings page is loaded. Only the entry at 4,4 is clicked and the
        // one at 5,5 is left alone.
        State.load("widget|134|1|-|", "widget|134|23|7|", "widget|134|19|38||4|4", "widget|134|19|39||5|5");
        ClueHelper2.handleAccountSetup();
        assertTrue(logged("Widget 134.23.7:"));
        assertTrue(logged("click 4,4"));
        assertFalse(logged("click 5,5"));
    }

    @Test
    void setupStateAndVarbitsFollowTheSettings()
    {
        // On a reset game both checks hold. The five varbits below, with 5400 at 1000, make both
        // false. Changing 5400 to 2000 makes setup state true again.
        assertTrue(ClueHelper2.isInSetupState());
        assertTrue(ClueHelper2.isVarbitUnset());
        State.load("varbit|14700|1", "varbit|14701|1", "varbit|13130|1", "varbit|5400|1000", "varbit|12378|1");
        assertFalse(ClueHelper2.isInSetupState());
        assertFalse(ClueHelper2.isVarbitUnset());
        State.load("varbit|5400|2000");
        assertTrue(ClueHelper2.isInSetupState());
    }

    @Test
    void combatOptionIsSetByVarp172()
    {
        // With varp 172 at zero, opening the combat tab records nothing, while setting the option
        // opens the tab and clicks 593.30. With varp 172 at 1 the roles swap.
        State.load("widget|593|30|-|");
        ClueHelper2.ensureCombatTabOpen();
        assertTrue(State.log.isEmpty());
        ClueHelper2.setCombatOptionWhenVarpZero();
        assertTrue(Tabs.isOpen(Tab.COMBAT));
        assertTrue(logged("Widget 593.30:"));
        State.reset();
        State.load("varp|172|1", "widget|593|30|-|");
        ClueHelper2.setCombatOptionWhenVarpZero();
        assertTrue(State.log.isEmpty());
        ClueHelper2.ensureCombatTabOpen();
        assertTrue(logged("Widget 593.30:"));
    }

    @Test
    void widgetClicksReachTheirWidgets()
    {
        // With their widgets not loaded, neither click records anything.
        ClueHelper2.clickWidget();
        ClueHelper2.clickCloseButton();
        assertTrue(State.log.isEmpty());
        State.load("widget|664|29|0|", "widget|153|16|-||8|8");
        ClueHelper2.clickWidget();
        ClueHelper2.clickCloseButton();
        assertTrue(logged("Widget 664.29.0:"));
        assertTrue(logged("click 8,8"));
        assertFalse(ClueHelper2.isWidgetOpen());
    }

    @Test
    void loginStepsThroughTheLoginScreens()
    {
        ClueHelper2 helper = new ClueHelper2();
        // Without account details login returns -1000. With them, each call returns 1000 and
        // advances the login index. After the second call the name and password are set and two
        // enter presses are recorded.
        assertEquals(-1000, helper.login());
        State.load("account|alice|secret");
        assertEquals(1000, helper.login());
        assertEquals(2, State.loginIndex);
        assertEquals(1000, helper.login());
        assertEquals("alice", State.username);
        assertEquals("secret", State.password);
        assertEquals(List.of("key enter", "key enter"), State.log);
        State.log.clear();
        // While LOGGING_IN, the call returns 1000 and does nothing. Login index 3 returns 5000.
        // Index 4 returns -1000 until a six-digit code is loaded, after which one enter press is
        // recorded.
        State.load("gamestate|LOGGING_IN");
        assertEquals(1000, helper.login());
        assertTrue(State.log.isEmpty());
        State.load("login|3");
        assertEquals(5000, helper.login());
        State.load("login|4");
        assertEquals(-1000, helper.login());
        State.load("account|alice|secret|123456");
        assertEquals(1000, helper.login());
        assertEquals(List.of("key enter"), State.log);
        State.load("login|7");
        assertEquals(1000, helper.login());
    }

    @Test
    void togglePluginSetsTheNamedPluginToTheStateGiven()
    {
        Clues clues = new Clues();
        Static.getPluginManager().add(clues);
        // An unknown name changes nothing. The name matches regardless of case, since both
        // spellings reach the plugin.
        ClueHelper2.togglePlugin("Other", true);
        assertFalse(Static.getPluginManager().isPluginEnabled(clues));
        ClueHelper2.togglePlugin("clues", false);
        assertFalse(Static.getPluginManager().isPluginEnabled(clues));
        ClueHelper2.togglePlugin("clues", true);
        assertTrue(Static.getPluginManager().isPluginEnabled(clues));
        ClueHelper2.togglePlugin("Clues", true);
        assertTrue(Static.getPluginManager().isPluginEnabled(clues));
        ClueHelper2.togglePlugin("Clues", false);
        assertFalse(Static.getPluginManager().isPluginEnabled(clues));
    }
}
