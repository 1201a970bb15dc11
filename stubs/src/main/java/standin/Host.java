// Stand-in for the game client: the host's part. Loads a scenario, starts the Clues plug-in and
// calls its loop once a tick, printing the status, the player's location and what the log gained.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;

import net.unethicalite.client.Static;
import net.unethicalite.plugins.logout.Clues;

public class Host
{
    public static void main(String[] args) throws Exception
    {
        State.load(Files.readAllLines(Path.of(args[0])));
        int ticks = Integer.parseInt(args[1]);
        Clues clues = new Clues();
        Static.getPluginManager().add(clues);
        Static.getPluginManager().setPluginEnabled(clues, true);
        clues.startUp();
        for (int tick = 1; tick <= ticks; tick++)
        {
            int seen = State.log.size();
            try
            {
                clues.loop();
            }
            catch (RuntimeException e)
            {
                System.out.println("tick " + tick + " failed: " + e);
            }
            System.out.println("tick " + tick + ": status " + Clues.status + ", player at " + State.player.getWorldLocation());
            State.log.subList(seen, State.log.size()).forEach(line -> System.out.println("    " + line));
        }
        clues.shutDown();
    }
}
