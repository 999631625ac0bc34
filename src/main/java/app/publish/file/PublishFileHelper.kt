/*
 * Binds AbstractFileHelper to PublishSubmitModel for both of its type parameters, passing the path
 * and the model class through.
 */
package app.publish.file

import com.brivofen.ioc.ui.publish.AbstractFileHelper
import com.brivofen.ioc.ui.publish.PublishSubmitModel

class PublishFileHelper(path: String) : AbstractFileHelper<PublishSubmitModel, PublishSubmitModel>(path, PublishSubmitModel::class.java) {

}
