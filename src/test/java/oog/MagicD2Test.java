/*
 * Runs headless 20-round battles of MagicD2 against sample robots and checks its rank, then calls
 * its death and hit handlers repeatedly to bound the static values they set.
 */
package oog;

import static org.junit.Assert.*;

import java.io.File;
import robocode.BattleResults;
import org.junit.Test;
import robocode.control.*;
import robocode.control.events.*;

public class MagicD2Test{
	BattleResults[] battle(String enemy){
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		// A single-slot array lets the anonymous listener store the results it receives.
		BattleResults[][] results = new BattleResults[1][];
		engine.addBattleListener(new BattleAdaptor(){
			public void onBattleCompleted(BattleCompletedEvent e){results[0] = e.getSortedResults();}
		});
		// Passing true blocks until the battle ends, so the listener has filled the slot before
		// the engine closes.
		engine.runBattle(new BattleSpecification(20, new BattlefieldSpecification(800, 600), engine.getLocalRepository("oog.MagicD2*," + enemy)), true);
		engine.close();
		return results[0];
	}

	@Test
	public void fightWinsEveryRoundAgainstSittingDuck(){
		BattleResults first = battle("sample.SittingDuck")[0];
		assertEquals("oog.MagicD2*", first.getTeamLeaderName());
		assertEquals(20, first.getFirsts());
	}

	@Test
	public void moveRanksFirstAgainstTrackFire(){
		assertEquals("oog.MagicD2*", battle("sample.TrackFire")[0].getTeamLeaderName());
	}

	@Test
	public void adaptPicksOffsetAndStrideInRange(){
		MagicD2 robot = new MagicD2();
		for(int i = 0; i < 100; i++){
			robot.onDeath(null);
			robot.onHitByBullet(null);
			// These fields are static, so their values carry over across all 100 iterations.
			assertTrue(MagicD2.gunAngle > -5 && MagicD2.gunAngle < 8);
			assertTrue(MagicD2.dist >= 20 && MagicD2.dist < 295);
		}
	}
}
