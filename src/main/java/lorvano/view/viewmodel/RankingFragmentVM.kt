/*
 * Drives the ranking screen: it loads ranking data from the server into an AdapterRanking and
 * exposes loading and connection-error flags for data binding. Construction fills the adapter with
 * the stored user and at once calls initialData. For a guest that fetches base data; for a
 * logged-in user with a readable scooter serial and UUID, it uploads locally stored measures
 * together with the current total km. Most server replies pass through one Retrofit callback,
 * which refreshes the adapter, clears local measures after a km update and opens confirmation
 * dialogs for status codes 208 and 203. Profile image changes, profile sharing, group creation and
 * logout are separate entry points.
 */
package lorvano.view.viewmodel

import lorvano.core.model.BatteryInfo
import lorvano.App
import lorvano.adapter.AdapterRanking
import lorvano.config.component.GlobalComponent
import lorvano.core.service.database.DatabaseApp
import lorvano.helpers.sendFile
import lorvano.listener.BottomSheetListener
import lorvano.listener.RankingFragmentListener
import lorvano.listener.RankingFragmentVMListener
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.ConfigRanking
import lorvano.view.model.DataScooter
import lorvano.view.model.User
import lorvano.view.model.UserRanking
import lorvano.view.model.toJson

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.nio.channels.FileChannel
import java.util.Date

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * View model that is both a data-binding BaseObservable and the RankingFragmentVMListener handed
 * to its own adapter. Because the init block already starts a network request, the context passed
 * in must stay valid until the first callback runs.
 */
@Suppress("ImplicitArrayToVararg")
@SuppressLint("CheckResult")
class RankingFragmentVM(context: Context,
                        val isOffLineMode : Boolean,
                        private val listenerRankingFragment: RankingFragmentListener) :
  BaseObservable(), RankingFragmentVMListener {
  /*****   Variables And Helpers   *****/
  private val globalComponent: GlobalComponent = App.globalComponent(context)
  private val apiService = globalComponent.apiService
  private var dataScooter: DataScooter? = null
  /**
   * Active ranking filters, first read from preferences. updateList replaces them without saving
   * them, while loginData replaces and saves them.
   */
  private var dataConfig= globalComponent.preferencesHelper().dataConfigRanking()
  private val isConnected = globalComponent.serviceConnection().isConnected()
  var dataUserRanking: User = globalComponent.preferencesHelper().dataUserRanking()
  /**
   * Holds only the most recently started Rx request that was assigned here; each new assignment
   * overwrites the previous reference.
   */
  private var disposeRequest: Disposable? = null
  var database : DatabaseApp = globalComponent.databaseService()
  /**
   * Stays empty until initialData reaches the logged-in branch; the 203 restore-km dialog sends
   * this value.
   */
  private var scooterUUID = ""
  /**
   * Kept so the shared callback can tell, by identity, a km-update reply apart from a getBasicData
   * reply, since both use the same callback instance.
   */
  private var updateKmCall: Call<BasicDataRanking>? = null
  
  /**
   * Full-screen dialog with a transparent window and no title, built on first use. It serves as a
   * blocking overlay while addScooter or restoreKM runs and is dismissed in doOnTerminate.
   */
  private val dialogTransparent : Dialog by lazy {
    val dialog = Dialog(context, android.R.style.Theme_Black)
    val inflate = LayoutInflater.from(context).inflate(R.layout.remove_border, null)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog.setContentView(inflate)
    dialog
  }
  
  /*****   Status Variables   *****/
  @get:Bindable
  var errorConnection:Boolean = false
  @get:Bindable
  var timeoutSocket:Boolean = false
  @get:Bindable
  var visibleLoading = true
  @get:Bindable
  val adapterRanking = AdapterRanking(context, this)
  
  /**
   * A single callback without a BottomSheetListener, shared by getBaseData and the km update.
   * Sharing one instance is what makes the identity check against updateKmCall meaningful.
   */
  private val baseDataRequest : Callback<BasicDataRanking> by lazy{
    baseResponseRequest(context = context)
  }
  
  init {
    // Shows the stored user as the list header before any server reply arrives.
    adapterRanking.setList(BasicDataRanking(dataUserRanking))
    initialData(context)
  }
  
  /**
   * Starts a full reload and shows the loading flag. Every branch ends in a server request, so the
   * callback's final changeLoading(false) always gets a chance to clear it.
   */
  fun initialData(context: Context) {
    changeLoading(true)
    
    /**Check if login**/
    if(!dataUserRanking.login){
      /*Not Login => Get current data*/
      getBaseData()
    }else{
      /*Login => Update current data*/
      val serialDevice = try{((globalComponent.batteryInfo().listElement[globalComponent.batteryInfo().SERIAL_DEVICE] as BatteryInfo).value).substring(0, 14)}catch (e:StringIndexOutOfBoundsException){""}
      scooterUUID = (globalComponent.batteryInfo().listElement[globalComponent.batteryInfo().SCOOTER_UUID] as BatteryInfo).value
      
      // The serial is the first 14 characters of the battery serial; a shorter value makes
      // substring throw and becomes "". For example, a 17-character serial keeps 14 characters, a
      // 10-character one gives "", and any failed check here falls back to an anonymous base-data
      // fetch after a toast.
      if(scooterUUID.length < 4 || scooterUUID=="n/d" || serialDevice.isEmpty() || serialDevice=="n/d"){
        messageNoUpdate(context, R.string.ranking_number_serial_loading)
      }else{
        dataScooter = DataScooter(serialDevice, scooterUUID)
        
        try{
          // Reading totalkm may throw NumberFormatException while the value is still loading,
          // which the catch turns into the "loading" toast and a base-data fetch.
          val totalRecorded = globalComponent.batteryInfo().totalkm
          if(totalRecorded!=0){
  
            // Stored measures for this scooter are read on the io thread, with null becoming an
            // empty list. The request is then built on the main thread with the token of the first
            // enabled room, or "" when no room is enabled.
            Observable.just(database).subscribeOn(Schedulers.io())
              .map { _: DatabaseApp -> database.dataRankingDAO().getAllData(scooterUUID)?: emptyList() }
              .observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
                apiService.updateKm(
                  dataUserRanking.token,
                  dataUserRanking.userName,
                  dataScooter?.toJson(),
                  totalRecorded,
                  dataConfig.filterCountry,
                  dataConfig.filterByDate,
                  dataConfig.roomList.filter{it.roomRanking.enable}.toList().firstOrNull()?.roomRanking?.token?:"",
                  list
                ).also { updateKmCall = it }.enqueue(baseDataRequest)
              }
          }else
            messageNoUpdate(context, R.string.ranking_error_nokm)
        }catch (e:NumberFormatException){
          messageNoUpdate(context, R.string.ranking_totalkm_loading)
        }
      }
    }
  }
  
  @Suppress("SameParameterValue")
  private fun baseResponseRequest(listener: BottomSheetListener? = null, context: Context): Callback<BasicDataRanking> = object:
    Callback<BasicDataRanking> {
    // Codes 208 and 203 fall in the 2xx range, so their branches sit inside the isSuccessful block
    // and run after the list has been refreshed.
    override fun onResponse(call: Call<BasicDataRanking>, response: Response<BasicDataRanking>){
      
      if(response.isSuccessful){
        response.body()?.apply {
          // Keeps the local login flag on the server's user object, so a reply cannot switch the
          // screen's logged-in state.
          this.user.login=dataUserRanking.login
          adapterRanking.setList(this)
          changeLoading(false)
          changeNoConnection(false)
        }?:
        Toast.makeText(context, context.getString(R.string.ranking_error_update), Toast.LENGTH_SHORT).show()
        
        listener?.dismissDialog(context)
  
        // Local measures are deleted after a 2xx response to the km update, even with a null body.
        // The key is "" when dataScooter was never set.
        if (call === updateKmCall) deleteMeasures(dataScooter?.scooterUUID?:"")
        
        // On confirmation, the scooter from initialData is registered. The returned scooter is
        // appended both to the stored user, which is then saved, and to the header User at adapter
        // position 0, which must therefore be a User.
        if(response.code() == 208) {
          val alertClick = DialogInterface.OnClickListener { _, _ ->
            dataScooter?.let {
              dialogTransparent.show()
              disposeRequest = apiService.addScooter(dataUserRanking.token,
                                    Gson().toJson(it),
                                    globalComponent.batteryInfo().totalkm,
                                    1,
                                    globalComponent.batteryInfo().deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate{ dialogTransparent.dismiss()}
                .subscribe({
                             // The list is copied into a mutable list and back, so the stored user
                             // always gets a new list instead of an edited one.
                             dataUserRanking.scooterList = dataUserRanking.scooterList.toMutableList().apply {
                               add(it)
                             }.toList()
                             globalComponent.preferencesHelper().setDataUserRanking(dataUserRanking)
                             (adapterRanking.listRanking[0] as User).scooterList = (adapterRanking.listRanking[0] as User).scooterList.toMutableList().apply {
                               add(it)
                             }.toList()
                           }, {
                             Toast.makeText(context, context.getText(R.string.error_unknow).toString()+" \n "+it.message, Toast.LENGTH_SHORT).show()
                           })
              }?: messageNoUpdate(context, R.string.ranking_number_serial_loading)
          }
          alertWithAction(context,
                          context.getString(R.string.ranking_add_scooter, dataUserRanking.userName),
                          alertClick)
        }else if((response.code() == 203)) {
          // On confirmation, asks the server to restore the total km for scooterUUID. The Boolean
          // result only selects which toast is shown.
          val alertClick = DialogInterface.OnClickListener { _, _ ->
            dialogTransparent.show()
            apiService.restoreKM(dataUserRanking.token,
                                 scooterUUID,
                                 globalComponent.batteryInfo().totalkm)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnTerminate{ dialogTransparent.dismiss()}
              .subscribe({ Toast.makeText(context, context.getString(if (it) R.string.fix else R.string.error_unknow),Toast.LENGTH_SHORT).show() },
                         { Toast.makeText(context,context.getText(R.string.error_unknow).toString()+" \n "+it.message, Toast.LENGTH_SHORT).show() }
            )
          }
          
          alertWithAction(context,
                          context.getString(R.string.restore_km_server),
                          alertClick)
        }
      }else if(response.code() == 409) {
        listener?.newRoomExist(context)
      }
      changeLoading(false)
    }
    // Transport failures end here; errorResponse maps the exception type onto the toast or error
    // flags.
    override fun onFailure(call: Call<BasicDataRanking>, error: Throwable){
      Log.d("Ranking", Log.getStackTraceString(error))
      errorResponse(error, listener, context)
    }
  }
  
  /**
   * Non-cancelable dialog: the action runs only on OK, while Cancel just closes it.
   */
  private fun alertWithAction(context: Context, text : String, alertClick : DialogInterface.OnClickListener?){
    AlertDialog.Builder(context)
      .setMessage(text)
      .setPositiveButton(android.R.string.ok, alertClick)
      .setNegativeButton(android.R.string.cancel, null)
      .setCancelable(false)
      .show()
  }
  
  /**
   * Runs the delete on the io thread and ignores its result; the argument is the scooter UUID,
   * despite the parameter name.
   */
  private fun deleteMeasures(serialDevices : String){
    Observable.just(database).subscribeOn(Schedulers.io())
      .map {
        _: DatabaseApp -> database.dataRankingDAO().deleteMeasureByWhere(serialDevices) }
        .subscribe()
  }
  
  /**
   * Every "cannot update" case still falls back to loading the public ranking, so the screen never
   * stays empty.
   */
  private fun messageNoUpdate(mContext: Context, message : Int){
    Toast.makeText(mContext, mContext.getString(message), Toast.LENGTH_SHORT).show()
    getBaseData()
  }
  /**
   * Anonymous or fallback fetch. It sends the grouping flags and the first enabled room token, and
   * dataScooter is null unless initialData validated the scooter.
   */
  private fun getBaseData(){
    listenerRankingFragment.stopAnimation()
    apiService.getBasicData(dataUserRanking.token,
                            dataUserRanking.userName,
                            globalComponent.batteryInfo().totalkm,
                            dataScooter?.toJson(),
                            dataConfig.filterCountry,
                            dataConfig.filterByDate,
                            dataConfig.groupByCountry,
                            dataConfig.groupByAccount,
                            dataConfig.roomList.filter{it.roomRanking.enable}.toList().firstOrNull()?.roomRanking?.token?:""
    ).enqueue(baseDataRequest)
  }
  
  /**
   * Applies a login reply: it marks the user as logged in, saves both user and config, and
   * replaces the adapter list.
   */
  fun loginData(element: BasicDataRanking){
    element.user.login=true
    dataUserRanking = element.user
    dataConfig =element.configRanking
    globalComponent.preferencesHelper().setDataUserRanking(dataUserRanking)
    globalComponent.preferencesHelper().setDataConfigRanking(dataConfig)
    adapterRanking.setList(element)
  }
  
  /**
   * An HTTP 403 gets the "update" message, and other HTTP codes get the generic text plus the
   * reason. Connect, timeout and unknown-service errors set errorConnection but leave
   * timeoutSocket false, while any other error sets both flags.
   */
  private fun errorResponse(error: Throwable, listener: BottomSheetListener? = null, context: Context){
    if (error is HttpException) {
      Toast.makeText(context, if(error.code()==403)
        context.getString(R.string.ranking_error_update)
      else
        context.getString(R.string.error_unknow)+error.message(), Toast.LENGTH_SHORT).show()
    }else if(error is ConnectException){
      changeNoConnection(errorForNoInternet = false)
    }else if(error is SocketTimeoutException){
      changeNoConnection(errorForNoInternet = false)
    }else if(error is UnknownServiceException){
      changeNoConnection(errorForNoInternet = false)
    }else{
      changeNoConnection()
    }
    listener?.dismissDialog(context)
    changeLoading(false)
  }
  
  /**
   * The login reset is written to preferences at once, while reloadConfigLogin(false) runs on the
   * io thread without waiting for it.
   */
  fun logout(context: Context){
    dataUserRanking = User()
    val glo = App.globalComponent(context)
    glo.preferencesHelper().setDataUserRanking(User())
    Observable.just(context)
      .subscribeOn(Schedulers.io())
      .subscribe{glo.serviceConnection().reloadConfigLogin(false)}
    adapterRanking.logout(dataUserRanking)
  }
  
  /**
   * Showing the loading indicator clears both error flags, so a new attempt never shows a stale
   * error.
   */
  private fun changeLoading(isVisible: Boolean){
    visibleLoading = isVisible
    if(isVisible) changeNoConnection(false, false)
    notifyPropertyChanged(BR.visibleLoading)
  }
  
  /**
   * timeoutSocket follows isError unless given separately, so changeNoConnection() sets both flags
   * and changeNoConnection(false) clears both.
   */
  private fun changeNoConnection(isError : Boolean = true, errorForNoInternet : Boolean = isError){
    
    errorConnection = isError
    timeoutSocket = errorForNoInternet
    notifyPropertyChanged(BR.errorConnection)
    notifyPropertyChanged(BR.timeoutSocket)
  }
  /**
   * Applies new filters from the settings sheet: it stops the fragment's timer, shows loading and
   * refetches. The new config is not saved here.
   */
  override fun updateList(configRanking: ConfigRanking){
    listenerRankingFragment.destroyTimer()
    changeLoading(true)
    dataConfig = configRanking
    getBaseData()
  }
  
  /**
   * Passes -1 to the fragment when no UserRanking entry has that user name.
   */
  override fun moveToPosition(username : String){
    listenerRankingFragment.moveToPosition(adapterRanking.listRanking.indexOfFirst { it is UserRanking && it.userName == username })
  }
  
  fun filter(newText: String) {
    adapterRanking.filter(newText)
  }
  
  /**
   * Logged-in users go through the full km-update path again, and guests only refetch base data.
   */
  override fun refreshData(context: Context){
    if(dataUserRanking.login){
      initialData(context)
    }else{
      getBaseData()
    }
  }
  
  /**
   * Position 0 opens the image cropper with 50% compression, which requires the context to be a
   * DeviceConnectActivity. Any other position deletes the server image and applies the image path
   * from the reply.
   */
  override fun updateProfile(position: Int, context: Context){
    if(position == 0) {
      CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setOutputCompressQuality(50)
        .start(context as DeviceConnectActivity)
    }else{
      disposeRequest = apiService.deleteImage(dataUserRanking.token, dataUserRanking.userName, dataUserRanking.serialDevice)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe ({
                      updateProfile(it.image!!, it.userName)
                    }, {
                      it.printStackTrace()
                      errorResponse(it, context = context)
                    })
    }
  }
  
  /**
   * Only the file name of the crop result is used; the upload reads a file of that name from the
   * app's cache directory. It is sent as multipart part "file" with a plain-text "image-type"
   * part, and the cached copy is deleted after a successful upload.
   */
  fun setUpdateProfile(resultUri: Uri, context: Context) {
    val file = File(resultUri.toString())
    val file2 = File(context.applicationInfo.dataDir + "/cache/" + file.name)
    val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file2.canonicalFile)
    val body = MultipartBody.Part.createFormData("file", file2.name, requestBody)
    val postImageType = RequestBody.create(MediaType.parse("text/plain"), "image-type")
    
    disposeRequest = apiService.uploadImage(dataUserRanking.token, dataUserRanking.userName, dataUserRanking.serialDevice, body, postImageType)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe ({
        file2.delete()
                    updateProfile(it.image!!, it.userName)
                  }, {
                    it.printStackTrace()
                    errorResponse(it, context = context)
                  })
  }
  
  /**
   * Every User entry in the list gets the new image, but a UserRanking entry only gets it when its
   * name matches, so the user's own rows update wherever they appear in the ranking.
   */
  private fun updateProfile( image : String, username: String){
    dataUserRanking.image = image
    globalComponent.preferencesHelper().setDataUserRanking(dataUserRanking)
    adapterRanking.listRanking.forEachIndexed { index, it ->
      if(it is User){
        it.image = image
        adapterRanking.notifyItemChanged(index)
      }else if(it is UserRanking && it.userName==username){
        it.image = image
        adapterRanking.notifyItemChanged(index)
      }
    }
  }
  
  /**
   * Runs only after the write-storage permission is granted. The reply has no observeOn, so the
   * success handler runs on the io thread, where Glide's blocking submit().get() is allowed.
   */
  override fun sharedInfoProfile(context: Context){
    val rxPermissions = RxPermissions(context as DeviceConnectActivity)
    rxPermissions?.request(permission.WRITE_EXTERNAL_STORAGE)
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe { granted ->
        if (granted) {
            changeLoading(true)
        disposeRequest = apiService.sharedProfile(dataUserRanking.token, dataUserRanking.userName)
            .subscribeOn(Schedulers.io())
            .subscribe ({
                // The reply must have at least six entries, and entries 2 to 5 must each contain
                // "/". For example, "12/340" yields "12" and "340" as two format arguments; a
                // missing entry or separator throws IndexOutOfBoundsException.
                value ->
                val sharedMessage = context.getString(
                    R.string.rankingShared,
                    dataUserRanking.userName,
                    value[0],
                    value[2].split("/")[0], value[2].split("/")[1],
                    value[3].split("/")[0], value[3].split("/")[1],
                    value[4].split("/")[0], value[4].split("/")[1],
                    value[5].split("/")[0], value[5].split("/")[1]
                )
                
                // The image path in entry 1 is appended to a base URL taken from the system
                // property "lorvano.images.url", or to a fixed default when that property is
                // unset.
                val imageFile = Glide.with(context as FragmentActivity)
                    .asFile()
                    .load(System.getProperty("lorvano.images.url", "https://ranking-images.example") + value[1])
                    .submit().get()
                val file = if (imageFile.exists())
                    generateFile("profile", ".jpg", imageFile, false, context as DeviceConnectActivity)
                else
                    generateFile("profile", ".jpg", imageFile, false, context as DeviceConnectActivity)

                // A null file means the copy failed, and then nothing is shared.
                if (file != null) {
                    sendFile(context, file, sharedMessage, true)
                    changeNoConnection(false)
                }
                changeLoading(false)

                    },
                    {
                        // errorResponse may show a toast, which needs the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            errorResponse(it, context = context)
                            notifyChange()
                        }
                    }
                )
        } else {
            val toast = Toast.makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT)
            toast.show()
        }
    }
  }
  
  /**
   * Uses a new callback that carries the sheet's listener, so success dismisses the sheet and a
   * 409 calls newRoomExist.
   */
  override fun newGroup(value: String,
                        listener: BottomSheetListener,
                        privateGroup: Boolean,
                        context: Context){
    apiService.newGroup(dataUserRanking.token, value, dataConfig.filterCountry, dataConfig.filterByDate, dataConfig.groupByCountry, privateGroup).enqueue(baseResponseRequest(listener, context))
    
  }

  /** Copies [src] into the app folder on external storage; returns null if the copy fails. */
  private fun generateFile(nameFile: String, extension : String, src: File, needReplace: Boolean = true,
                           context: DeviceConnectActivity): File? {
    // mkdir creates only the last folder level, directly under the external storage root, and is
    // named after the app.
    val newFolder = File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name))

    if (!newFolder.exists())
      newFolder.mkdir()

    // Slashes in the name become underscores, so "a/b" with ".jpg" gives "a_b.jpg". With
    // needReplace and an existing file, the current time in milliseconds is added before the
    // extension.
    var copyNewFile = File(newFolder, nameFile.replace("/","_") + extension)
    if (needReplace && copyNewFile.exists())
      copyNewFile = File(newFolder, nameFile.replace("/","_") + "_" + Date().time + extension)

    // Any exception from the copy is logged and turned into a null return, so callers must check
    // for null.
    try {
      copyFile(src, copyNewFile)
      return copyNewFile
    }catch (e: Exception){
      e.printStackTrace()
      return null
    }
  }

  /**
   * Copies the whole source through file channels. FileOutputStream truncates an existing
   * destination, so the destination is overwritten rather than appended to. Both channels are
   * closed in finally, and each close is skipped if that channel was never opened.
   */
  @Throws(IOException::class)
  fun copyFile(sourceFile: File, destFile: File) {
    if (!destFile.exists()) destFile.createNewFile()

    var source: FileChannel? = null
    var destination: FileChannel? = null
    try {
      source = FileInputStream(sourceFile).channel
      destination = FileOutputStream(destFile).channel
      destination!!.transferFrom(source, 0, source!!.size())
    } finally {
      source?.close()
      destination?.close()
    }
  }
  
  /**
   * Disposes only the subscription currently held in disposeRequest; enqueued Retrofit calls and
   * unassigned subscriptions are not cancelled here.
   */
  fun onDestroy(){
    disposeRequest?.dispose()
  }
}
