package com.selmevia.speed.base;

import com.selmevia.speed.home.data.GroupBean;
import com.selmevia.speed.home.data.PhotolistBean;
import com.selmevia.speed.home.data.RemindBean;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.AddressModel;
import com.selmevia.speed.mine.data.DeviceModel;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.mine.data.FileUploadModel;
import com.selmevia.speed.mine.data.MineLeaseDeviceBean;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.mine.data.OutpatientServecesBean;
import com.selmevia.speed.mine.data.RegionBean;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;
import com.selmevia.speed.mine.data.UserBwBean;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.service.model.DaoDianBean;
import com.selmevia.speed.service.model.OutpatientServicesBean;
import com.selmevia.speed.service.model.ZixunBean;
import com.selmevia.speed.store.data.PayModel;
import com.selmevia.speed.store.data.PaymentModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 请求service
 */
public interface PublishService {
    //获取验证码
    @GET("security/login/sms/{phone}")
    Observable<BaseEntity<String>> getSmsCode(@Path("phone") String phone);
    //获取修改电话验证码
    @GET("security/login/change/sms/{phone}")
    Observable<BaseEntity<String>> getChangePhoneCode(@Path("phone") String phone);
    //登录
    @POST("security/login/sms/{uuid}/{code}")
    Observable<LoginModel> loginSmsCode(@Path("uuid") String uuid, @Path("code") String code);
    //密码登录
    @POST("security/login/password")
    Observable<LoginModel> LoginPassword(@Body RequestBody requestBody);
    //修改手机号
    @FormUrlEncoded
    @POST("security/login/change/{uuid}/{code}")
    Observable<LoginModel> toChangePassword(@Path("uuid") String uuid, @Path("code") String code, @Field("rawPassword") String rawPassword);

    //修改手机号验证码
    @GET("security/login/change/sms/{phone}")
    Observable<BaseEntity<String>> getChangeSmsCode(@Path("phone") String phone);


    //获取用户信息
    @GET("security/info")
    Observable<LoginModel> getUserInfo();
    //编辑个人信息
    @POST("app-user/archives")
    Observable<BaseEntity> editUserInfo(@Body RequestBody requestBody);
    //绑定医生
    @POST("doctors/binds/{miniUserId}")
    Observable<BaseEntity> bindDoctor(@Path("miniUserId") int miniUserId);

    //绑定医生列表
    @GET("doctors/binds")
    Observable<BaseEntity<ArrayList<DoctorModel>>> bindDoctorList();

    //取消绑定
    @DELETE("doctors/binds/{miniUserId}")
    Observable<BaseEntity> unbindDoctor(@Path("miniUserId") String miniUserId);
    //获取收货列表
    @GET("app-user/address")
    Observable<BaseEntity<ArrayList<AddressModel>>> getAddressList();
    //删除收货地址
    @DELETE("app-user/address/{addressId}")
    Observable<BaseEntity> deleteAddress(@Path("addressId") int addressId);
    //修改地址
    @PUT("app-user/address/{addressId}")
    Observable<BaseEntity> saveAddress(@Path("addressId") int addressId, @Body RequestBody addressBody);

    //地区列表
    @POST("regions/list")
    Observable<BaseEntity< ArrayList<RegionBean> >> getRegionList(@Body RequestBody regionModel);

    // 提交反馈
    @POST("feedbacks/save")
    Observable<BaseEntity> addFeedBack(@Body RequestBody feedBacksModel);

    //获取滚动列表
    @GET("carousels")
    Observable<BaseEntity< ArrayList<PhotolistBean> >> getBannerList(@Query("endpoint") int type);

    //获取提醒列表
    @POST("examines/list")
    Observable<BaseEntity< ArrayList<RemindBean> >> getExamineslist(@Body RequestBody requestBody);

    //康复视频列表
    @POST("recovery-video/list")
    Observable<BaseEntity< ArrayList<RehabilitationVideoBean> >> getRecoveryVideoList(@Body RequestBody requestBody);
    //门诊服务列表
    @GET("clinic")
    Observable<BaseEntity< ArrayList<OutpatientServicesBean> >> getClinicList();

    //部位列表
    @POST("parts/list")
    Observable<BaseEntity< ArrayList<UserBwBean> >> getPartsList(@Body RequestBody requestBody);

    //上传文件
    @Multipart
    @POST("oss/upload")
    Observable<BaseEntity<FileUploadModel>> uploadFile(@Part MultipartBody.Part file);

    //提交播放视频
    @POST("recovery-video/upload")
    Observable<BaseEntity> recoveryVideo(@Body RequestBody params);

    //获取配置
    @GET("system/configs")
    Observable<BaseEntity<GroupBean>> getSystemConfigs(@Query("groups") ArrayList<String> groups);

    //设备租赁查询
    @POST("devices")
    Observable<BaseEntity<ArrayList<DeviceModel>>> getDeviceslist();

    //门诊服务列表
    @POST("reh-clinic/list")
    Observable<BaseEntity<ArrayList<OutpatientServecesBean>>> getMzServiceList(@Body RequestBody params);

    //租赁列表
    @POST("mall-orders/leases/list")
    Observable<BaseEntity<ArrayList<MineLeaseDeviceBean>>> getLeasesList(@Body RequestBody params);

    //确认寄出
    @POST("mall-orders/leases/out")
    Observable<BaseEntity> toleasesout(@Body RequestBody params);
    //订单列表
    @POST("mall-orders/list")
    Observable<BaseEntity< ArrayList<MineOrderBean> >> mallList(@Body RequestBody params);
     //根据门诊ID 查询门诊服务列表
    @GET("clinic/{clinicId}/services")
    Observable<BaseEntity< ArrayList<DaoDianBean> >> clinicIdList(@Path("clinicId") int clinicId);
   //查询师生列表
    @POST("mini-users")
    Observable<BaseEntity< ArrayList<ZixunBean> >> miniUserslist(@Body RequestBody params);
    //确认下单
    @POST("mall-orders/place-order")
    Observable<BaseEntity<PayModel>> placeOrder(@Body RequestBody params);
    //支付
    @POST("payment")
    Observable<BaseEntity<PaymentModel>> payment(@Body RequestBody params);
    //核心计划
    @POST("reh/list")
    Observable<BaseEntity<ArrayList<PlanModel>>> getRehlist(@Body RequestBody params);
    //取消订单
    @POST("payment/cancel/{bizType}/{bizId}")
    Observable<BaseEntity> cancelMall(@Path("bizType") int bizType, @Path("bizId") String bizId);
    //删除订单
    @DELETE("mall-orders/{outTradeNo}")
    Observable<BaseEntity> deleteMall(@Path("outTradeNo") String outTradeNo);
    //订单收货
    @GET("/mall-orders/receive/{outTradeNo}")
    Observable<BaseEntity> ReceiptMall(@Path("outTradeNo") String outTradeNo);
    //删除绑定
    @DELETE("devices/{id}")
    Observable<BaseEntity> deleteDevice(@Path("id") String id);
    //绑定设备
    @POST("devices/{id}/deviceId")
    Observable<BaseEntity> bindDevice(@Path("id") String id);
    //绑定设备信息
    @GET("devices/{id}/deviceId")
    Observable<BaseEntity<DeviceModel>> getDeviceInfo(@Path("id") String id);

    //查看当前账号所绑定的设备的信息
    @POST("devices")
    Observable<BaseEntity<ArrayList<DeviceModel>>> getDeviceList();
    //判断当前设备是否绑定
    @GET("devices/isBindDevice")
    Observable<BaseEntity<Boolean>> isBindDevice(@Query("deviceId") String deviceId);
}
