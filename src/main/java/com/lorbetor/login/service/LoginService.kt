/*
 * Declares the Retrofit login endpoints: each one POSTs its map as form-encoded fields and returns
 * an RxJava Observable, one to send a code and one to log in with it.
 */
package com.lorbetor.login.service

import com.tallania.base_library.entity.BaseResult
import com.tallania.base_library.entity.ResultObject
import com.lorbetor.login.entity.LoginBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface LoginService {


    @POST("api/common/sendCode")
    @FormUrlEncoded
    fun sendCode(@FieldMap params: Map<String, String>): Observable<BaseResult>

    @POST("api/user/codeLogin")
    @FormUrlEncoded
    fun codeLogin(@FieldMap params: Map<String, String>): Observable<ResultObject<LoginBean>>
}
