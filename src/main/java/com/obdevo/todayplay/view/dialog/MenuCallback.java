package com.obdevo.todayplay.view.dialog;

public interface MenuCallback {
	public boolean isPlaying();
	public void switchMode();
	public void exit();

}
