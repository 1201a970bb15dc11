/*
 * Tests ClueHelper2's random range, idle timer, game value readers, number and duration
 * formatting, varbit change printing, and the report and file helpers.
 */
package app.clue.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.State;

class TimersAndReportingTest extends StandInTest
{

    @Test
    void randomBetweenStaysWithinItsBoundsInEitherOrder()
    {
        // Equal bounds return that value. Across 200 draws, 5..6 must produce both ends, and the
        // reversed bounds 9,3 must stay within 3..9, so the range is inclusive in either order.
        assertEquals(4, ClueHelper2.randomBetween(4, 4));
        Set<Integer> adjacent = new HashSet<>();
        for (int n = 0; n < 200; n++)
        {
            adjacent.add(ClueHelper2.randomBetween(5, 6));
            int reversed = ClueHelper2.randomBetween(9, 3);
            assertTrue(reversed >= 3 && reversed <= 9);
        }
        assertEquals(Set.of(5, 6), adjacent);
    }

    @Test
    void updateTimersPausesOnceTheWaitIsOverAndNoQuestIsUnderway()
    {
        State.load("quest|THE_GRAND_TREE|IN_PROGRESS", "varp|307|6");
        // With lastActionTime at 0 and a quest underway, the clock does not move. After the reset,
        // the call advances it by at least 34 ticks of 600 and makes lastActionTime recent, so an
        // immediate repeat waits for nothing.
        ClueHelper2.lastActionTime = 0;
        ClueHelper2.updateTimers();
        assertEquals(0, State.clock);
        State.reset();
        ClueHelper2.updateTimers();
        assertTrue(State.clock >= 34 * 600);
        assertTrue(ClueHelper2.elapsedSince(ClueHelper2.lastActionTime) < 60000);
        long clock = State.clock;
        ClueHelper2.updateTimers();
        assertEquals(clock, State.clock);
    }

    @Test
    void figuresReadTheGame()
    {
        State.load("skill|HITPOINTS|20|5", "varp|101|7", "varp|102|1");
        // Hitpoints values 20 and 5 give 25 percent. formatDuration is expected to throw for
        // 61000.
        assertEquals(25.0, ClueHelper2.getHitpointsPercent());
        assertEquals(7, ClueHelper2.getStatusVarp());
        assertEquals(7, ClueHelper2.getVarpValue(101));
        assertTrue(ClueHelper2.isVarpPositive());
        assertEquals("1,234,567", ClueHelper2.formatNumber(1234567));
        assertTrue(ClueHelper2.elapsedSince(ClueHelper2.getElapsedMillis() - 1000) >= 1000);
        assertThrows(NullPointerException.class, () -> ClueHelper2.formatDuration(61000));
    }

    @Test
    void logVarbitChangesPrintsOnlyWhatChanged()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            State.load("varbit|9001|4");
            // Output appears only on a change. The first read prints 90014 then null, the repeat
            // prints nothing, and the change to 5 prints 900145 then null.
            ClueHelper2.logVarbitChanges(new int[] {9001});
            ClueHelper2.logVarbitChanges(new int[] {9001});
            State.load("varbit|9001|5");
            ClueHelper2.logVarbitChanges(new int[] {9001});
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals(String.join(System.lineSeparator(), "90014", "null", "900145", "null", ""), printed.toString());
    }

    @Test
    void postRequestSendsNothingWhileItsMethodTextIsHidden() throws IOException
    {
        AtomicInteger requests = new AtomicInteger();
        // A local server on a free port counts incoming requests; postRequest is expected to send
        // none.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try
        {
            ClueHelper2.postRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/report", "{}");
        }
        finally
        {
            server.stop(0);
        }
        assertEquals(0, requests.get());
    }

    @Test
    void writeToFileFailsWhileItsFileNameIsHidden()
    {
        assertThrows(IOException.class, () -> ClueHelper2.writeToFile("caskets: 3"));
    }
}
