/*
 * A countdown that locks the registration code button while it runs and shows the whole seconds
 * left on each tick. When it finishes, it restores the retry label and makes the button clickable
 * again.
 */
package com.obdatra.android.djzx.core.views;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {

	final RegisterActivity activity;
	
	public CodeCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
		
		super(millisInFuture, countDownInterval);
		
		this.activity = activity;
        }

	@Override
	public void onFinish() {
		
		activity.codeButton.setText("重新获取验证码");
		activity.codeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		
		// 计时中按钮不可点击
		activity.codeButton.setClickable(false);
		// Integer division drops the remainder; for example, 59400 ms shows as 59.
		activity.codeButton.setText("("+ millisUntilFinished / 1000 + ")秒后可重发");
	}
}
