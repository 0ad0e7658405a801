/*
 * Rewrites the bodies of outgoing OkHttp requests so that each form or multipart body also carries
 * uid, token, mobile_brand and mobile_model fields. intercept chooses a helper by body type, swaps
 * in the rebuilt body and passes the request on. Requests with no body or with another body type
 * go through unchanged. Each helper also fills a StringBuilder with a loggable form of the
 * parameters, with the token masked.
 */
package com.tallania.base_library.network

import android.text.TextUtils
import com.tallania.base_library.base.BaseApplication
import com.tallania.base_library.utils.LogUtil
import com.tallania.base_library.utils.PhoneUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 统一添加参数
 */
class CommonInterceptor : Interceptor {

    /**
     * Logs once for each interceptor instance created.
     */
    init {
        LogUtil.log("BodyInterceptor", "Common拦截器初始化完成")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        var requestBodyBuilder: RequestBody? = null
        val body = request.body()
        if (body != null) {

            val paramsBuilder = StringBuilder()

            if (body is FormBody) {
                requestBodyBuilder = addParamsToFormBody(body, paramsBuilder)
            } else if (body is MultipartBody) {
                requestBodyBuilder = addParamsToMultipartBody(body, paramsBuilder)
            }
            // Stays null for any body that is neither FormBody nor MultipartBody, which leaves the
            // request as it was.
            if (requestBodyBuilder != null) {
                //完事了
                LogUtil.log("BodyInterceptor", paramsBuilder.toString())
                // newBuilder keeps the original headers; only the body is replaced, and method and
                // URL are carried over.
                request = request.newBuilder()
                        .url(request.url())
                        .method(request.method(), requestBodyBuilder)
                        .build()
            }
        }
        return chain.proceed(request)
    }

    /**
     * 往普通post里添加uid，token，mobile_brand，mobile_model
     */
    private fun addParamsToFormBody(body: FormBody, paramsBuilder: StringBuilder): FormBody {
        val builder = FormBody.Builder()
        // Throws if BaseApplication.instance is still null when a request is sent.
        val token = BaseApplication.instance!!.token
        var uid: String
        if (BaseApplication.instance!!.getLogin() != null) {
            uid = BaseApplication.instance!!.getLogin()!!.uid.toString()
            // uid is sent only when a login exists and the token is non-empty, though it is logged
            // whenever a login exists.
            if (!TextUtils.isEmpty(token)) {
                builder.add("uid", uid)
            }
            paramsBuilder.append("uid=").append(uid)
            LogUtil.log("BWQ uid", uid)
        }
        //手机品牌  和  型号
        val phoneBrand = PhoneUtil.getPhoneBrand()
        val phoneModel = PhoneUtil.getPhoneModel()
        if (!TextUtils.isEmpty(token)) {
            builder.add("token", token)
        }
        // Brand and model are sent only when they are non-null and non-empty.
        if (phoneBrand != null && !TextUtils.isEmpty(phoneBrand)) {
            builder.add("mobile_brand", phoneBrand)
        }
        if (phoneModel != null && !TextUtils.isEmpty(phoneModel)) {
            builder.add("mobile_model", phoneModel)
        }
        // The log always shows a masked token, whether or not one was added.
        paramsBuilder.append("token=").append("***")
        // Original fields follow the added ones and are copied in encoded form, so they are not
        // encoded a second time. A caller field already named token would be sent twice.
        for (i in 0 until body.size()) {
            builder.addEncoded(body.encodedName(i), body.encodedValue(i))
            paramsBuilder.append("&").append(body.name(i)).append("=").append(body.value(i))
        }
        return builder.build()
    }

    /**
     * 往图片post里添加uid，token，mobile_brand，mobile_model
     */
    private fun addParamsToMultipartBody(body: MultipartBody, paramsBuilder: StringBuilder): MultipartBody {
        val builder = MultipartBody.Builder()
        // Without FORM the builder defaults to multipart/mixed, so the rebuilt body would not be
        // sent as form data.
        builder.setType(MultipartBody.FORM)//这一句也必须要，FORM格式需要的
        val token = BaseApplication.instance!!.token
        val phoneBrand = PhoneUtil.getPhoneBrand()
        val phoneModel = PhoneUtil.getPhoneModel()
        var uid: String
        if (BaseApplication.instance!!.getLogin() != null) {
            uid = BaseApplication.instance!!.getLogin()!!.uid.toString()
            if (!TextUtils.isEmpty(token)) {
                builder.addFormDataPart("uid", uid)
            }
            paramsBuilder.append("uid=").append(uid)
            LogUtil.log("BWQ uid", uid)
        }

        if (!TextUtils.isEmpty(token)) {
            builder.addFormDataPart("token", token)
        }
        if (!TextUtils.isEmpty(phoneBrand)) {
            // TextUtils.isEmpty is true for null, so the !! here is reached only with a non-null
            // value.
            builder.addFormDataPart("mobile_brand", phoneBrand!!)
        }
        if (!TextUtils.isEmpty(phoneModel)) {
            builder.addFormDataPart("mobile_model", phoneModel!!)
        }
        paramsBuilder.append("token=").append("***")

        // Original parts, including their own headers, are appended unchanged after the common
        // fields; their contents are not logged.
        for (i in 0 until body.size()) {
            builder.addPart(body.part(i))
        }
        return builder.build()
    }
}
