package yuth.photo.phoncont.locator.amblem.inc;

import java.util.TimerTask;

/** Later runs: opens the start screen when the splash delay is over. */
public class SplashTimerTask extends TimerTask {

	private final Yuth_SplashActivity activity;

	public SplashTimerTask(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.openStartActivity();
			}
		});
	}
}
