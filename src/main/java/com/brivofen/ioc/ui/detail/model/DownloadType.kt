/*
 * Download states, each paired with an integer code from 0 to 4.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
enum class DownloadType(val type: Int) {
    UnDownload(0),

    SatrtDownloading(1),

    Downloading(2),

    DownloadingPause(3),

    Downloaded(4),
}
