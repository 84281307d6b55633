/*
 * Logs each incoming Firebase Cloud Messaging message (notification title, body and data map) and
 * each newly issued registration token through Timber; neither callback posts a notification or
 * stores the token.
 */
package team.pitstops.devout.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("FCM onMessageReceived\n"
                + "Title ${remoteMessage.notification?.title}\n"
                + "Body ${remoteMessage.notification?.body}\n"
                + "Data ${remoteMessage.data}")
    }

    override fun onNewToken(token: String) {
        Timber.d("FCM onNewToken $token")
    }
}
