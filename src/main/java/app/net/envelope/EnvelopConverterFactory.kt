/*
 * Wraps Retrofit request bodies in a SubmitableClass envelope and unwraps EmucooEnvelopModel
 * responses, turning a nonzero respCode into a CodeException. Each factory method builds the
 * envelope's parameterized type with TypeToken, asks Retrofit for the converter of that type from
 * the factories after this one, and wraps it in an inner converter. The actual serialization
 * therefore comes from a factory registered later than this one; if none of them handles the
 * envelope type, Retrofit throws when it creates the call.
 */
package app.net.envelope

import app.ui.common.LogUtils
import com.brivofen.ioc.base_net.CodeException
import com.brivofen.ioc.base_net.EmucooEnvelopModel
import com.brivofen.ioc.base_net.SubmitableClass
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class EnvelopConverterFactory : Converter.Factory() {
    /**
     * Used as the log tag by RequestConverter.
     */
    val factoryName:String="EnvelopConverterFactory"

    override fun requestBodyConverter(type:Type?, parameterAnnotations:Array<Annotation>?, methodAnnotations:Array<Annotation>?, retrofit:Retrofit):Converter<*, RequestBody>? {
        //2.用TypeToken生成SubmitableClass<T>的参数化Type
        val tt = TypeToken.getParameterized(SubmitableClass::class.java, type)

        //3.调用nextRequestBodyConverter传共三个参数
        //i)当前转换工厂
        //ii)上一步生成的type
        // 还有就是注解，方法注解和参数注解；
        val en = retrofit.nextRequestBodyConverter<Any>(this,tt.type, // 注意这里，type 为 SubmitableClass<T>类型 不是实际的T数据类型
                parameterAnnotations, methodAnnotations)
        //4.调用其他RequestConverterFactory生成将model转换为request的转换器
        //5.返回我们对于参数即Model的自定义转换
        return RequestConverter(en)
    }

    /**
     * 针对响应的数据
     */
    override fun responseBodyConverter(type:Type, annotations:Array<Annotation>, retrofit:Retrofit):Converter<ResponseBody, *>? {
        //1.这样就拿到了原始的Type，即T
        //2.这里是用变量tt表示type的一个过渡
        val tt = TypeToken.getParameterized(EmucooEnvelopModel::class.java, type)
        //3.调用nextResponseBodyConverter传共三个参数
        //i)当前转换工厂
        //ii)上一步生成的
        //还有注解
        val en = retrofit.nextResponseBodyConverter<EmucooEnvelopModel<*>>(this, tt.type, annotations)
        //4.根据上一步生成的转换，将响应体转成Model
        //5.对Model做统一处理
        return ResponseConverter(en, type)
    }


    /**
     * Runs the delegate to read the whole envelope, then returns only its data in the declared
     * type, or throws when the code marks failure.
     */
    inner class ResponseConverter(
            val delegate: Converter<ResponseBody, EmucooEnvelopModel<*>>,
            val type: Type) : Converter<ResponseBody, Any> {
        override fun convert(value: ResponseBody): Any?{
            var codemodel:EmucooEnvelopModel<*> = delegate.convert(value) as EmucooEnvelopModel<*>
            // Compares the code's text with "0", so any code whose string form is "0" counts as
            // success; every other code is logged and thrown along with respMsg.
            when(codemodel.respCode.toString()){
                "0"->{
                }
                else->{
                    LogUtils.printLog("response",codemodel.toString())
                    throw CodeException(codemodel.respCode.toInt(),codemodel.respMsg)
                }
            }
            // For a declared String result, an envelope without data still yields a value, the
            // "RESPONSE_OK" marker, so such callers get a non-null String.
            if(type.equals(StringTypeToken().type)){
                if( codemodel.data==null ){
                    LogUtils.printLog("response",codemodel.toString())
                    return "RESPONSE_OK"
                }
            }
            if(codemodel.data==null){
                LogUtils.printLog("response",codemodel.toString())
                // For other types, a null data becomes a new instance of the raw class (an empty
                // one for a list or map). This needs a no-argument constructor, otherwise
                // newInstance throws.
                val rspclass=TypeToken.get(type).rawType
                if (List::class.java.isAssignableFrom(rspclass)) return ArrayList<Any>()
                if (Map::class.java.isAssignableFrom(rspclass)) return HashMap<Any, Any>()
                return rspclass.newInstance()
            }
            return codemodel.data
        }
        /**
         * Subclassing TypeToken keeps String as the captured type argument, so the check above
         * matches only a declared plain String.
         */
        inner class StringTypeToken:TypeToken<String>()
    }



    /**
     * Wraps each outgoing model with toSubmitableClass before the delegate serializes it, so the
     * envelope rather than the bare model is sent; a null body from the delegate fails at the !!
     * check.
     */
    inner class RequestConverter (val delegate:Converter<Any,RequestBody>):Converter<Any,RequestBody>{
        @Throws(IOException::class)
        override fun convert(value:Any):RequestBody?{
            LogUtils.printLog(factoryName,"convert:"+value)
            return delegate.convert(value.toSubmitableClass<Any>())!!
        }
    }
}
