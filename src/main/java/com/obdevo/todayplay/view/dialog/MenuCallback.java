/*
 * Hooks a menu popup uses to read the decoding mode, apply a mode switch and exit.
 */
package com.obdevo.todayplay.view.dialog;

public interface MenuCallback {
	public boolean isHardwareDecoding();
	public void switchMode();
	public void exit();

}
