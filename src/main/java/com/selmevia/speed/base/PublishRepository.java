/*
 * Wraps PublishService endpoints in methods that return Observables, behind one shared instance.
 * Each method turns its arguments into path values, query values, a form field, or a HashMap or
 * model that the inherited getRequestBody makes into the body. It then creates the service through
 * FastRetrofit, attaches a FastRetryWhen retry policy and passes the chain through
 * FastTransformer.switchSchedulers. uploadFile alone gets its service from the inherited
 * getApiService. Retrofit observables are cold, so no request is sent until a caller subscribes,
 * and each new subscription sends it again.
 */
package com.selmevia.speed.base;

import android.util.Log;

import com.selmevia.common.AppConstants;
import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.common.retrofit.FastRetryWhen;
import com.selmevia.common.retrofit.FastTransformer;
import com.selmevia.speed.home.data.GroupBean;
import com.selmevia.speed.home.data.PhotolistBean;
import com.selmevia.speed.home.data.RemindBean;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.AddressModel;
import com.selmevia.speed.mine.data.DeviceModel;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.mine.data.FeedBacksModel;
import com.selmevia.speed.mine.data.FileUploadModel;
import com.selmevia.speed.mine.data.MineLeaseDeviceBean;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.mine.data.OutpatientServecesBean;
import com.selmevia.speed.mine.data.RegionBean;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;
import com.selmevia.speed.mine.data.UserBwBean;
import com.selmevia.speed.mine.data.UserInfoRequest;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.retrofit.BaseRepository;
import com.selmevia.speed.service.model.DaoDianBean;
import com.selmevia.speed.service.model.OutpatientServicesBean;
import com.selmevia.speed.service.model.ZixunBean;
import com.selmevia.speed.store.data.PayModel;
import com.selmevia.speed.store.data.PaymentModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求repository
 */
public class PublishRepository extends BaseRepository {

    /**
     * Shared instance, volatile so that a write made by one thread is visible to other threads
     * reading it in getInstance.
     */
    private volatile static PublishRepository instance;

    /**
     * Builds the repository only when the field is found null and otherwise returns the stored
     * object, so callers share its inherited helpers after the first call.
     */
    public static PublishRepository getInstance() {
        if (instance == null) {
            instance = new PublishRepository();
        }
        return instance;
    }

    //获取验证码
    public Observable<BaseEntity<String>> getSmsCode(String phone) {
        // The phone string fills the {phone} segment of GET security/login/sms exactly as given;
        // no formatting or validation happens here.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getSmsCode(phone).retryWhen(new FastRetryWhen()));
    }
    //获取修改手机号验证码
    public Observable<BaseEntity<String>> getChangePhoneCode(String phone) {
        // Sends GET security/login/change/sms/{phone}, the same method and path as
        // getChangeSmsCode, so both methods issue an identical request.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getChangePhoneCode(phone).retryWhen(new FastRetryWhen()));
    }

    //获取登录
    public Observable<LoginModel> loginSmsCode(String uuid, String smsCode) {
        // The uuid is sent as the uuid path segment and the code as the code segment of the login
        // URL.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).loginSmsCode(uuid, smsCode).retryWhen(new FastRetryWhen()));
    }

    //获取登录
    public Observable<LoginModel> loginPassWord(String phone, String certificate) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("certificate", certificate);

        // phone and certificate go as the two body keys posted to security/login/password, so
        // unlike the sms login nothing is carried in the URL.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).LoginPassword(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }

    //获取修改手机验证码
    public Observable<BaseEntity<String>> getChangeSmsCode(String phone) {
        // Same HTTP method, path and BaseEntity<String> result as getChangePhoneCode.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getChangeSmsCode(phone).retryWhen(new FastRetryWhen()));
    }

    //修改手机号
    public Observable<LoginModel> toChangePassword(String uuid, String smsCode, String rawPassword) {
        // uuid fills the uuid path segment, smsCode the code segment, and rawPassword is sent
        // as a form field of the body.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).toChangePassword(uuid, smsCode, rawPassword).retryWhen(new FastRetryWhen()));
    }

    // 获取用户信息
    public Observable<LoginModel> getUserinfo() {
        // Takes no arguments and returns a bare LoginModel rather than a BaseEntity wrapper, like
        // the login calls.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getUserInfo().retryWhen(new FastRetryWhen()));
    }
    //编辑个人资料
    public Observable<BaseEntity> editUserInfo(UserInfoRequest request) {
        // Writes the whole request's toString at error level under the appdebug tag before
        // sending, so each profile edit shows up in logcat.
        Log.e("appdebug","提交参数 "+request.toString());
        // The request object itself goes to getRequestBody and is posted to app-user/archives.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).editUserInfo(getRequestBody(request)).retryWhen(new FastRetryWhen()));
    }
    // 绑定医生
    public Observable<BaseEntity> bindsDoctor(int miniUserId) {
        // miniUserId is an int here and fills POST doctors/binds/{miniUserId}; unbindsDoctorList
        // takes the same id as a String for the matching DELETE.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).bindDoctor(miniUserId).retryWhen(new FastRetryWhen()));
    }
    //查询绑定医生列表
    public Observable<BaseEntity<ArrayList<DoctorModel>>> bindsDoctorList( ) {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).bindDoctorList().retryWhen(new FastRetryWhen()));
    }
    // 取消绑定医生
    public Observable<BaseEntity> unbindsDoctorList(String miniUserId) {
        // Sends DELETE on the same doctors/binds/{miniUserId} path that bindsDoctor posts to.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).unbindDoctor(miniUserId).retryWhen(new FastRetryWhen()));
    }
    //获取地址列表
    public Observable<BaseEntity<ArrayList<AddressModel>>> getAddressList() {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getAddressList().retryWhen(new FastRetryWhen()));
    }
    //删除地址
    public Observable<BaseEntity> deleteAddress(int addressId) {
        // addressId fills the path of DELETE app-user/address/{addressId}.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).deleteAddress(addressId).retryWhen(new FastRetryWhen()));
    }
    //修改地址
    public Observable<BaseEntity> saveAddress(AddressModel model) {
        // model.getAddressId() fills the PUT path and the whole model is also serialized as the
        // body. A null model throws here, before any Observable is returned.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).saveAddress(model.getAddressId(),getRequestBody(model)).retryWhen(new FastRetryWhen()));
    }
    //地区数据
    public Observable<BaseEntity<ArrayList<RegionBean>>> getRegionList(String code) {
        // parentCode is the only body key posted to regions/list, holding the caller's code
        // unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentCode",code);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getRegionList(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    // 保存反馈
    public Observable<BaseEntity> addFeedBack(FeedBacksModel model) {
        // The feedback model is serialized whole; no fields are added or checked before posting to
        // feedbacks/save.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).addFeedBack(getRequestBody(model)).retryWhen(new FastRetryWhen()));
    }
    //获取滚动列表
    public Observable<BaseEntity< ArrayList<PhotolistBean> >> getBannerList(int type) {
        // type becomes the endpoint query parameter; for example, type 1 requests
        // carousels?endpoint=1.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getBannerList(type).retryWhen(new FastRetryWhen()));
    }
    //获取提醒列表
    public Observable<BaseEntity< ArrayList<RemindBean> >> getRemindList(int page) {

        // The caller picks only the page; size is always AppConstants.mDefaultPageSize. For
        // example, page 2 posts page 2 with the default size to examines/list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",AppConstants.mDefaultPageSize);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getExamineslist(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }

    //康复视频列表
    public Observable<BaseEntity< ArrayList<RehabilitationVideoBean> >> getRecoveryVideoList(int userId) {

        // The single userId is wrapped in a list because the body field userIds is a list; userId
        // 7 goes out as userIds [7].
        ArrayList<Integer> userIds = new ArrayList<>();
        userIds.add(userId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIds",userIds);

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getRecoveryVideoList(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    //门诊服务列表
    public Observable<BaseEntity< ArrayList<OutpatientServicesBean> >> getClinicList() {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getClinicList().retryWhen(new FastRetryWhen()));
    }
    //获取部位列表
    public Observable<BaseEntity< ArrayList<UserBwBean> >> getPartsList() {

        // partIds is created empty and nothing is added, so the body always holds an empty partIds
        // list.
        ArrayList<Integer> partIds = new ArrayList<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("partIds",partIds);

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getPartsList(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    //上传文件
    public Observable<BaseEntity<FileUploadModel>> uploadFile(String filePath) {
        // A null filePath throws at new File. The file itself is not opened here: OkHttp reads it
        // only when the body is written, so a missing or unreadable path surfaces as an error on
        // the returned Observable rather than from this method.
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named file and takes the file's own name as its filename; for example, a
        // path ending in a.jpg uploads with filename a.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return FastTransformer.switchSchedulers(getApiService().uploadFile(body).retryWhen(new FastRetryWhen()));
    }

    //提交播放视频
    public Observable<BaseEntity> recoveryVideo(String videoUrl) {

        // videoUrl is the only body key, posted to recovery-video/upload.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoUrl",videoUrl);

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).recoveryVideo(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    //获取配置
    public Observable<BaseEntity<GroupBean>> getSystemConfigs(String group) {

        // The single group is wrapped in a list. Retrofit adds one groups query parameter per
        // element, so group g requests system/configs?groups=g.
        ArrayList<String> groups = new ArrayList<>();
        groups.add(group);

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getSystemConfigs(groups).retryWhen(new FastRetryWhen()));
    }
    //设备租赁查询
    public Observable<BaseEntity<ArrayList<DeviceModel>>> getDeviceslist() {
        // POST devices with no body; getDeviceList sends this same request and returns the same
        // type.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getDeviceslist().retryWhen(new FastRetryWhen()));
    }
    //门诊服务列表
    public Observable<BaseEntity<ArrayList<OutpatientServecesBean>>> getMzServiceList(int page,int targetType) {
        // page, the default size and targetType make up the body for reh-clinic/list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",AppConstants.mDefaultPageSize);
        params.put("targetType",targetType);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getMzServiceList(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    //查询租赁列表
    public Observable<BaseEntity<ArrayList<MineLeaseDeviceBean>>> getLeaseDeviceList(int page) {
        // Uses the same page and default-size paging as getRemindList, posted to
        // mall-orders/leases/list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",AppConstants.mDefaultPageSize);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getLeasesList(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    //确认寄出
    public Observable<BaseEntity> Leaseout(int id,String expressNumber,String expressCompany) {
        // id, expressNumber and expressCompany go into the map unchanged, including null strings,
        // and are posted to mall-orders/leases/out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("expressNumber",expressNumber);
        params.put("expressCompany",expressCompany);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).toleasesout(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }
    //订单列表
    public Observable<BaseEntity<ArrayList<MineOrderBean>>> mallList(int page,int orderType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",AppConstants.mDefaultPageSize);
        // A negative orderType leaves status out, so -1 sends only page and size. Zero and above
        // are sent as status, so 0 filters on status 0.
        if (orderType >= 0) {
            params.put("status",orderType);
        }

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).mallList(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }

    //根据门诊ID 查询门诊服务列表
    public Observable<BaseEntity<ArrayList<DaoDianBean>>> clinicIdList(int clinicId) {

        // clinicId fills the path of GET clinic/{clinicId}/services.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).clinicIdList(clinicId).retryWhen(new FastRetryWhen()));
    }

    //查询师生列表
    public Observable<BaseEntity<ArrayList<ZixunBean>>> miniUserslist( int userType) {

        // userType is the only body key for POST mini-users.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userType",userType);

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).miniUserslist(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }

    //确认下单
    public Observable<BaseEntity<PayModel>> placeOrder( int addressId,
                                                            int buyNum,
                                                            int type,
                                                            int buyMonthNum,
                                                            String remark,
                                                            int goodId,
                                                            int skuId,
                                                            int rehId) {

        // addressId, type, buyNum and remark are always present; the remaining keys depend on the
        // checks below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("addressId",addressId);
        params.put("type",type);
        params.put("buyNum",buyNum);
        // buyMonthNum is included only when type is 0; for any other type the argument is ignored.
        if (type == 0) {
            params.put("buyMonthNum",buyMonthNum);
        }
        // remark is put into the map even when it is null.
        params.put("remark",remark);

        // A negative id means the id is absent and leaves its key out, and the goodId argument is
        // sent under the key goodsId. For example, type 1 with goodId 5, skuId -1 and rehId -1
        // sends addressId, type, buyNum, remark and goodsId 5 only.
        if (goodId >= 0) {
            params.put("goodsId",goodId);
        }
        if (skuId >= 0) {
            params.put("skuId",skuId);
        }

        if (rehId >= 0) {
            params.put("rehId",rehId);
        }

        // Writes the full parameter map at error level under the appdebug tag.
        Log.e("appdebug","下单参数 "+params.toString());

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).placeOrder(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }


    //获取支付参数
    public Observable<BaseEntity<PaymentModel>> payment( String payType,
                                                        String bizId,
                                                        int payBizType) {

        // payType, bizId and payBizType go unchanged into the body for POST payment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType",payType);
        params.put("bizId",bizId);
        params.put("payBizType",payBizType);

        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).payment(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }

    //核心计划
    public Observable<BaseEntity<ArrayList<PlanModel>>>  getRehlist(int page,int week) {

        // Uses the paging of getRemindList plus week, posted to reh/list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",AppConstants.mDefaultPageSize);
        params.put("week",week);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getRehlist(getRequestBody(params)).retryWhen(new FastRetryWhen()));
    }

    // 取消订单
    public Observable<BaseEntity> cancelMall( int bizType, String outTradeNo) {
        // outTradeNo fills the {bizId} segment and bizType the {bizType} segment of POST
        // payment/cancel, so nothing travels in a body.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).cancelMall(bizType,outTradeNo).retryWhen(new FastRetryWhen()));
    }
    // 删除订单
    public Observable<BaseEntity> deleteMall(String outTradeNo) {
        // outTradeNo fills the path of DELETE mall-orders/{outTradeNo}.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).deleteMall(outTradeNo).retryWhen(new FastRetryWhen()));
    }
    // 订单收货
    public Observable<BaseEntity> ReceiptMall(String outTradeNo) {
        // The service path here starts with a slash, so Retrofit resolves it from the host root
        // rather than appending it to the base URL. Any path prefix in the base URL is therefore
        // dropped for this request.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).ReceiptMall( outTradeNo).retryWhen(new FastRetryWhen()));
    }
    // 删除绑定
    public Observable<BaseEntity> deleteDevice(String deviceId) {
        // deleteDevice, bindDevice and getDeviceInfo share the {id} segment: DELETE devices/{id},
        // POST devices/{id}/deviceId and GET devices/{id}/deviceId.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).deleteDevice(deviceId).retryWhen(new FastRetryWhen()));
    }
    // 绑定设备
    public Observable<BaseEntity> bindDevice(String deviceId) {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).bindDevice(deviceId).retryWhen(new FastRetryWhen()));
    }
    // 绑定设备信息
    public Observable<BaseEntity<DeviceModel>> getDeviceInfo(String deviceId) {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getDeviceInfo(deviceId).retryWhen(new FastRetryWhen()));
    }

    // 已绑定的设备的信息
    public Observable<BaseEntity<ArrayList<DeviceModel>>> getDeviceList() {
        // Sends the same request as getDeviceslist: POST devices with no body.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).getDeviceList().retryWhen(new FastRetryWhen()));
    }

    //判断当前设备是否被绑定
    public Observable<BaseEntity<Boolean>> isBindDevice(String macAddress) {
        // macAddress becomes the deviceId query value, so argument m requests
        // devices/isBindDevice?deviceId=m. The Boolean answer comes wrapped in BaseEntity.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().
                createService(PublishService.class).isBindDevice(macAddress).retryWhen(new FastRetryWhen()));
    }
}
