package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.AddAppUserWordsByUserIdModel;
import com.lorvato.rootwords.bean.CodeInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The words server's quiz calls (ChineseSelectionActivity), through {@link WordsApiClient#getWordsApi()}. */
public interface WordsApi {

    /** The next batch of words for {@code userid}; {@code piCiNum} names the batch answered last. */
    @FormUrlEncoded
    @POST("addAppUserWordsByUserId")
    Call<AddAppUserWordsByUserIdModel> addAppUserWordsByUserId(@FieldMap Map<String, String> params);

    /** One answer: {@code isTrue} "1" right, "2" wrong. The user id is also the authorization header. */
    @FormUrlEncoded
    @POST("uploadAnswer")
    Call<CodeInfo> uploadAnswer(@Header("authorization") String authorization, @Field("userid") String userId,
                                @Field("isTrue") String isTrue, @Field("wordid") String wordId);
}
