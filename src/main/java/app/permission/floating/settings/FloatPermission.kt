package app.permission.floating.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system's settings page of this app, where its permissions (the floating window among
 * them) are granted or taken back.
 */
fun Activity.checkFloatPermission() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}
