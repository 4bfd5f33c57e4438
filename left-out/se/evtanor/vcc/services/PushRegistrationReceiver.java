/*
 * Broadcast receiver that, on any received intent, looks up the current user and asks the
 * application's push registrar to register the device, but only when a user exists and its
 * credentials are valid.
 */
package se.evtanor.vcc.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.User;
import se.evtanor.vcc.utils.push.PushRegistrar;

public class PushRegistrationReceiver extends BroadcastReceiver {

	PushRegistrar pushRegistrar;
	User user;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.w("PushDebug", "onRevice");
		user = BaseApplication.instance.getAccountManager().getUserProvider().getUser();
		if(user != null && user.isCredentialsValid()) {

			pushRegistrar = BaseApplication.instance.getPushRegistrar();
			pushRegistrar.register(context);
		}
	}
}
