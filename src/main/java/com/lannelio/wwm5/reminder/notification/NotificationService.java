package com.lannelio.wwm5.reminder.notification;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RemoteViews;

import com.lannelio.wwm5.NotificationApplication;
import com.lannelio.wwm5.reminder.ReminderInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Accessibility service that turns notifications from the two listed packages into reminders
 * stored through its own NotificationConf.
 */
public class NotificationService extends AccessibilityService {
	private static String TAG ="NotificationService";
    private static final long EVENT_NOTIFICATION_TIMEOUT_MILLIS = 0;
    private static final String WHATSAPP_PKG = "com.whatsapp";
    private static final String MM_PKG = "com.tencent.mm";
	private static final int NOTIFICATION_TITLE_TYPE = 9;
	private static final int NOTIFICATION_CONTENT_TYPE = 10;
	PackageManager mPkgMgr;
	NotificationConf mConf;
	
	@Override
	public void onCreate(){
		mConf = new NotificationConf(this); 
	}
	
	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		String packageName = event.getPackageName().toString();

		if((MM_PKG.equals(packageName) || WHATSAPP_PKG.equals(packageName))){
			String appname = "";
			try {
				// If the label lookup fails, appname stays empty and the reminder is still stored.
				appname = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).applicationInfo
						.loadLabel(getPackageManager()).toString();
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			String reminderStr = "";
			for (CharSequence cs : event.getText()) {
				reminderStr += "\n" + cs;
			}
			Notification notification = (Notification)event.getParcelableData();
			// A toast or other event without a notification makes no reminder.
			if (notification == null) {
				return;
			}
			String displayStr;
			// A notification without ticker text is stored with the literal text EMPTY.
			if(notification.tickerText==null){
				displayStr="EMPTY";
			}
			else{
				displayStr = notification.tickerText.toString();
			}
			String[] texts = getNotificationText(notification);
			
			NotificationApplication na = (NotificationApplication)getApplication();
			
			// The id comes from the application's reminder conf, not from mConf.
			int rId = na.getReminderConf().getNextId();
			
			ReminderInfo ri;
			// The reminder time is 15 seconds after capture: 1000*15 = 15000 ms added to now.
			long now = new Date().getTime()+1000*15;
			if (texts != null){
				String memo2 = "";
				// Texts are joined with no separator, so "Hi" and "there" become "Hithere". Their
				// order follows the HashMap, not the notification.
				for (int i = 0; i < texts.length; i++){
					memo2 += texts[i];
				}
			ri = new ReminderInfo(rId, appname, displayStr, memo2, null, now, mConf.getType());
			}else{
				ri = new ReminderInfo(rId, appname, displayStr, "", null, now, mConf.getType());
			}
			
			mConf.addReminder(ri);
		}
		
    }

	@Override
	public void onInterrupt() {
		
	}

	@Override
	public void onServiceConnected() {
		mPkgMgr = this.getPackageManager();
		// From ICE_CREAM_SANDWICH on, the service info is not set here, so the setup below runs
		// only on older releases.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			return;
		}
        setAccessibilityServiceInfo();
	}
	
	private void setAccessibilityServiceInfo(){
        AccessibilityServiceInfo accessibilityServiceInfo = new AccessibilityServiceInfo();
        accessibilityServiceInfo.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED;
        accessibilityServiceInfo.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // A zero timeout delivers events without delay.
        accessibilityServiceInfo.notificationTimeout = EVENT_NOTIFICATION_TIMEOUT_MILLIS;
     
        setServiceInfo(accessibilityServiceInfo);
	}
	
	// Collects the title and content texts by reading the private action list of the notification's RemoteViews.
	@SuppressLint("UseSparseArrays")
	private String[] getNotificationText(Notification notification) {

		// Without a contentView, null is returned and the caller stores an empty memo2.
		RemoteViews remoteViews = notification.contentView;
		if (remoteViews == null) {
			return null;
		}
		Class<? extends RemoteViews> remoteViewsClass = remoteViews.getClass();
		HashMap<Integer, String> text = new HashMap<Integer, String>();
		try {
			Field outerFields[] = remoteViewsClass.getDeclaredFields();
			for (int i = 0; i < outerFields.length; i++) {
				// Only the mActions field is read; every other field of the class is skipped.
				if (!outerFields[i].getName().equals("mActions"))
					continue;

				outerFields[i].setAccessible(true);

				@SuppressWarnings("unchecked")
				ArrayList<Object> actions = (ArrayList<Object>) outerFields[i]
						.get(remoteViews);
				for (Object action : actions) {
					Object o = null;
					Integer type = null;
					Integer viewId = null;
					Field innerFields[] = action.getClass().getDeclaredFields();
					for (int j = 0; j < innerFields.length; j++) {
						innerFields[j].setAccessible(true);
						if (innerFields[j].getName().equals("value")) {
							o = innerFields[j].get(action);
						} else if (innerFields[j].getName().equals("type")) {
							type = innerFields[j].getInt(action);
						} else if (innerFields[j].getName().equals("viewId")) {
							viewId = innerFields[j].getInt(action);
						}

					}
					// A missing viewId is keyed by the current time cut to int. Two such actions
					// read in the same millisecond share a key, and the later one wins.
					if (viewId == null){
						viewId = (int)new Date().getTime();
					}
					// Only title or content actions that carry a value are kept, and a repeated
					// viewId keeps the last text.
					if (type != null && (type == NOTIFICATION_TITLE_TYPE || type == NOTIFICATION_CONTENT_TYPE) && viewId != null && o != null) {
						text.put(viewId, o.toString());
					}
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// Returns an empty array, not null, when no text matched.
		return text.values().toArray(new String[0]);
	}
}
