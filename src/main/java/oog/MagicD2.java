package oog;

import robocode.AdvancedRobot;
import robocode.DeathEvent;
import robocode.HitByBulletEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class MagicD2 extends AdvancedRobot{
	/**
	 * These are static so they carry over between rounds.
	 */
	static double dist = 100;
	static double absBearing;
	static double gunAngle = 3;
	static double latVel;

	public void run(){
		setAdjustGunForRobotTurn(true);
		turnRadarRightRadians(Double.POSITIVE_INFINITY);
	}

	public void onScannedRobot(ScannedRobotEvent e){
		absBearing = e.getBearingRadians() + getHeadingRadians();
		// The velocity factor is the enemy's direction sign: +1 or -1 when moving, and 0 when
		// stopped, so a stopped enemy gets no lead.
		latVel = gunAngle * Math.sin(e.getHeadingRadians() - absBearing) / 12.8 * (e.getVelocity() / (Math.abs(e.getVelocity())+0.000000000000001));
		// head on
		if(e.getEnergy() < 0.1){latVel =0;}
		if(getDistanceRemaining() == 0){
			if(Math.random()> 0.5){dist = -1*dist;}
			setAhead(dist);
		}
		setTurnLeft(90 - e.getBearing());
		// The remaining radar turn is infinite, so this reverses the sweep on every scan to keep
		// the radar on the target.
		setTurnRadarLeft(getRadarTurnRemaining());
		setTurnGunRightRadians(Utils.normalRelativeAngle(absBearing - getGunHeadingRadians())+ latVel);
		setFire(Math.min(2.4,getEnergy()/10));
	}

	//on death pick a new random gun offset
	public void onDeath(DeathEvent e){
		gunAngle = 8 * Math.random();
		if (Math.random()> 0.5 && gunAngle <= 5){
			gunAngle = -1*gunAngle;
		}
	}
	
	//get hit, pick a new random move distance
	public void onHitByBullet(HitByBulletEvent e){
		dist = 275 * Math.random() + 20;
	}
}
