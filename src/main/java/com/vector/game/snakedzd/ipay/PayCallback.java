/*
 * Receives a purchase outcome from ThreePay, each with the pay code and a message: success,
 * failure, cancel, or thirdBack when no ready SIM was found.
 */
package com.vector.game.snakedzd.ipay;

public interface PayCallback {
	public void sucBack(String paycode, String backmsg);
	public void failBack(String paycode, String backmsg);
	public void cancelBack(String paycode, String backmsg);
	public void thirdBack(String paycode, String backmsg);
}
