/*
 * Declares an activity with no members of its own, so all its behaviour comes from BaseActivity.
 */
package com.brivofen.ioc.ui.fairyland

import com.brivofen.ioc.base.BaseActivity

class ObservationEditActivity : BaseActivity()
