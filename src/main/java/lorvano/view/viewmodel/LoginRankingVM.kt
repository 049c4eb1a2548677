/*
 * Handles the login and sign-up screen for the ranking service, with a data-binding `signup` flag
 * that chooses between creating an account and logging in. At construction it reads the scooter's
 * serial and UUID from `BatteryInfoRequest` and, while these are not yet readable, polls every two
 * seconds until a `DataScooter` can be built. `onclickAccept` works in two phases: while `token`
 * is empty it only runs a Firebase-backed verification request, and once `getKey` has stored the
 * tokens it validates the form and calls `login` or `newUser`. A transparent full-screen dialog
 * blocks input during each request and is dismissed on every exit path, and `onDestroy` disposes
 * both subscriptions.
 */
package lorvano.view.viewmodel

import lorvano.core.model.BatteryInfo
import lorvano.App
import lorvano.core.request.BatteryInfoRequest
import lorvano.core.service.APIService
import lorvano.helpers.fromHtml
import lorvano.listener.LoginRankingListener
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.DataScooter
import lorvano.view.model.toJson
import lorvano.view.util.ApiError

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.mukesh.countrypicker.CountryPicker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.HttpException

class LoginRankingVM constructor(context: Context, private val loginRanking: LoginRankingListener) :
    BaseObservable() {

    /**
     * Both collaborators come from the app-wide component, so this view model shares their state
     * with the rest of the app rather than owning it.
     */
    private val apiService: APIService = App.globalComponent(context).apiService
    private val batteryInfo: BatteryInfoRequest = App.globalComponent(context).batteryInfo()
    /**
     * Holds the latest network subscription (verification, login, sign-up or recovery); each new
     * request overwrites it, and `onDestroy` disposes it.
     */
    private var disposeRequest: Disposable? = null

    /**
     * Set only while the serial polling is running; `checkFindSerialDevice` treats a non-null
     * value as "polling already started".
     */
    private var disposableFindSerial: Disposable? = null
    private val loadingSerial = context.getString(R.string.ranking_loading_number_serial)

    /**
     * Toggled by `changeMode`; false sends the form to `login`, true to `newUser` with the extra
     * email, password-length, country and policy checks.
     */
    @Bindable
    var signup = false

    /**
     * ISO country code set by the country picker; sign-up is refused while it is empty.
     */
    private var codeCountry: String = ""

    /**
     * Stays empty until `getKey` runs, and while it is empty `onclickAccept` only runs the
     * verification request.
     */
    private var token: String = ""

    /**
     * Stays null until both the serial and the UUID are readable, and both account requests
     * require it.
     */
    private var dataScooter: DataScooter? = null

    private var tokenFirebase: String = ""

    init {
        checkFindSerialDevice()
    }

    private fun checkFindSerialDevice() {
        try {

            // `substring(0, 14)` throws StringIndexOutOfBoundsException when the stored serial has
            // fewer than 14 characters, which sends control to the catch block and the polling.
            val serialDevice = (batteryInfo.listElement[batteryInfo.SERIAL_DEVICE] as BatteryInfo).value.substring(0, 14)
            if (serialDevice != "n/d") {
                disposableFindSerial?.dispose()
            }

            // A UUID is accepted only if it is longer than two characters and not "n/d"; otherwise
            // `dataScooter` keeps its previous value.
            val uuidScooter = (batteryInfo.listElement[batteryInfo.SCOOTER_UUID] as BatteryInfo).value
            if (uuidScooter.length > 2 && uuidScooter != "n/d") {
                dataScooter = DataScooter(
                    serialDevice = serialDevice,
                    scooterUUID = uuidScooter
                )
            }
            // Throws while the UUID is still too short, which starts the polling
            val ss = (batteryInfo.listElement[batteryInfo.SCOOTER_UUID] as BatteryInfo).value.substring(0, 14)

        } catch (e: java.lang.StringIndexOutOfBoundsException) {
            // Only a StringIndexOutOfBoundsException is caught here, so other exceptions still
            // reach the caller. The null check means repeated failures from timer ticks do not
            // stack up more timers.
            if (disposableFindSerial == null) {
                initFindSerialDevice()
            }
        }

    }

    private fun initFindSerialDevice() {

        // `Observable.interval` emits on RxJava's computation scheduler by default, so each tick
        // calls `checkFindSerialDevice` off the main thread until this subscription is disposed.
        disposableFindSerial = Observable.interval(2, TimeUnit.SECONDS)
            .subscribe {
                checkFindSerialDevice()
            }


    }

    /**
     * Built on first use from the constructor's context: a full-screen dialog with a transparent
     * background and no title, used as a blocking overlay while requests run.
     */
    private val dialogTransparent by lazy {
        val dialog = Dialog(context, android.R.style.Theme_Black)
        val v = LayoutInflater.from(context).inflate(R.layout.remove_border, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(v)
        dialog
    }

    /**
     * Entry point of the accept button. With an empty token it fetches the Firebase instance ID
     * and verifies the user, then returns. The form is only checked and sent on a later tap, after
     * `getKey` has stored the tokens.
     */
    fun onclickAccept(
        context: Context,
        inputUser: TextInputLayout,
        inputPassword: TextInputLayout,
        inputEmail: TextInputLayout,
        checkBoxPolicy: CheckBox
    ) {


        dialogTransparent.show()
        if (token.isEmpty()) {

            // The completion listener runs asynchronously, so the early `return` below fires
            // before the token arrives. A failed task just removes the overlay.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        dialogTransparent.dismiss()
                        return@addOnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token

                    token?.let {
                        // The success callback is empty on purpose of the flow: the outcome
                        // arrives through `getKey`. `doOnTerminate` removes the overlay on both
                        // success and error.
                        disposeRequest = apiService.verificationUser(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate {
                                dialogTransparent.dismiss()
                            }
                            .subscribe({

                            }, {
                                error(
                                    null,
                                    context,
                                    context.getString(R.string.loading),
                                    isToast = true
                                )
                            })
                    } ?: error(
                        null,
                        context,
                        "No token firebase",
                        isToast = true
                    )


                }
            return
        } else {
            // Clearing the flags first matters because the sign-up branch reads `isErrorEnabled`
            // to decide whether to stop, and stale errors from an earlier tap would block the
            // request.
            inputUser.isErrorEnabled = false
            inputPassword.isErrorEnabled = false
            inputEmail.isErrorEnabled = false

            // The `!!` throws a NullPointerException if the layout has no EditText. The password
            // check below reuses the "not empty" user message.
            if (inputUser.editText?.text?.isEmpty()!!) {
                error(inputUser, context, context.getString(R.string.ranking_user_not_empty))
                return
            }

            if (inputPassword.editText?.text?.isEmpty()!!) {
                error(
                    inputPassword,
                    context,
                    context.getString(R.string.ranking_user_not_empty)
                )
                return
            }

            val totalKmEntire = batteryInfo.totalkm

            // A total distance of zero stops the request with a toast before any scooter data is
            // checked.
            if (totalKmEntire == 0) {
                error(
                    null,
                    context,
                    context.getString(R.string.ranking_error_nokm),
                    isToast = true
                )
                return
            }

            // Rechecked here so a scooter that became readable since the last timer tick is picked
            // up at once, without waiting up to two seconds.
            checkFindSerialDevice()
            if (dataScooter == null) {
                error(
                    null,
                    context,
                    loadingSerial,
                    isToast = true
                )
                return
            }


            if (signup) {

                // With size 8 a password such as "abc123" (length 6) gets the minimum-length
                // error; empty input was already rejected above.
                checkInputEmpty(
                    inputPassword,
                    context.getString(R.string.ranking_error_min_pasword, 8),
                    8
                )


                checkInputEmpty(inputEmail, context.getString(R.string.error_ranking_email_empty))
                if (inputPassword.isErrorEnabled || inputEmail.isErrorEnabled) return
                // When both the country and the policy checkbox are missing, only the country
                // message is shown, because it is tested first.
                if (codeCountry.isEmpty() || !checkBoxPolicy.isChecked) {
                    val message =
                        if (codeCountry.isEmpty()) R.string.ranking_error_need_country else R.string.ranking_accept_policy
                    error(null, context, context.getString(message), isToast = true)
                    dialogTransparent.dismiss()
                    return
                }

                // The country code is lower-cased with `Locale.ROOT` so the result does not depend
                // on the device language, for example Turkish casing rules for "I".
                disposeRequest = apiService.newUser(
                    inputUser.editText?.text.toString(),
                    dataScooter!!.toJson(),
                    totalKmEntire,
                    inputEmail.editText?.text.toString(),
                    inputPassword.editText?.text.toString(), 1,
                    codeCountry.toLowerCase(Locale.ROOT), token,
                    tokenFirebase
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dialogTransparent.dismiss()
                        loginRanking.loginIsOk(it)
                    }, {
                        errorRequest(
                            it,
                            inputEmail,
                            inputUser,
                            inputPassword
                        )
                    })
            } else {
                disposeRequest = apiService.login(
                    inputUser.editText?.text.toString(),
                    dataScooter!!.toJson(),
                    inputPassword.editText?.text.toString(),
                    totalKmEntire,
                    tokenFirebase
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dialogTransparent.dismiss()
                        loginRanking.loginIsOk(it)
                    }, {
                        errorRequest(it, inputEmail, inputUser, inputPassword)
                    })
            }
        }
    }

    /**
     * Called from outside with the tokens from verification; once `token` is non-empty the next
     * `onclickAccept` goes on to validation and the account request.
     */
    fun getKey(token: String, tokenFirebase: String) {
        dialogTransparent.dismiss()
        this.token = token
        this.tokenFirebase = tokenFirebase
    }

    /**
     * Maps a failed request to user-facing feedback by substring checks in a fixed order, so the
     * first match wins. For example, a message containing "singUp.serialDevice: serial.invalid"
     * gets the serial-loading toast before the later "serial.found" check is reached. Any
     * unmatched message is shown raw in a toast.
     */
    private fun errorRequest(
        throwable: Throwable, inputEmail: TextInputLayout,
        inputUser: TextInputLayout, inputPassword: TextInputLayout
    ) {
        // Every branch below goes through `error`, which also removes the overlay, so no failure
        // path leaves the screen blocked.
        val message = ApiError(throwable).message
        if (message.contains("error.username.device")) {
            error(
                inputUser,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_user_device),
                isToast = true
            )
        } else if (message.contains("error.username.password")) {
            error(
                inputUser,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_user_password),
                isToast = true
            )
        } else if (message.contains("error.nowhitespace")) {
            error(
                inputUser,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_no_white_space)
            )
        } else if (message.contains("singUp.serialDevice: serial.invalid")) {
            error(
                inputUser,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_loading_number_serial),
                isToast = true
            )
        } else if (message.contains("user.found")) {
            error(
                inputUser,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_user_exists)
            )
        } else if (message.contains("user.maxsize")) {
            error(
                inputUser,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_max_size_user)
            )
        } else if (message.contains("email.found")) {
            // Email-related codes mark the email field; the string is still read through
            // `inputUser`'s context, which points to the same resources.
            error(
                inputEmail,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_email_exists)
            )
        } else if (message.contains("email.format")) {
            error(
                inputEmail,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_email_bad_format)
            )
        } else if (message.contains("serial.found")) {
            error(
                inputEmail,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_error_user_with_scooter),
                isToast = true
            )
        } else if (message.contains("password.min")) {
            error(
                inputPassword,
                inputEmail.context,
                inputUser.context.getString(R.string.ranking_min_size_user),
                isToast = true
            )
        } else {
            error(
                inputEmail,
                inputEmail.context,
                message,
                isToast = true
            )
        }
    }

    /**
     * Shows a toast when `isToast` is true and then ignores `inputData`; otherwise it sets the
     * message on the field. The overlay is dismissed in both cases.
     */
    fun error(inputData: TextInputLayout?, context: Context, message: String, isToast: Boolean = false) {
        if (isToast) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            inputData?.error = message
            inputData?.isErrorEnabled = true
        }
        dialogTransparent.dismiss()
    }

    /**
     * A `size` of -1 means only emptiness is checked. Valid input leaves earlier error flags
     * untouched, which is why `onclickAccept` clears them first.
     */
    private fun checkInputEmpty(inputData: TextInputLayout, message: String, size: Int = -1) {
        if (inputData.editText?.text?.isEmpty()!!) {
            inputData.isErrorEnabled = true
            inputData.error = message
            dialogTransparent.dismiss()
            return
        } else if (size != -1 && inputData.editText?.text?.length!! < size) {
            inputData.isErrorEnabled = true
            inputData.error = message
            dialogTransparent.dismiss()
            return
        }
    }

    /**
     * Casts the view to TextView and its context to DeviceConnectActivity, so it only works when
     * bound to a text view inside that activity. The picker is shown immediately; the chosen code
     * is stored when the listener fires later.
     */
    fun onClickSelectCountry(v: View) {
        val picker = CountryPicker.newInstance(v.context.getString(R.string.ranking_country))
        picker.setListener { name, code, dialCode, flagDrawableResID ->
            (v as TextView).text = name
            codeCountry = code
            picker.dismiss()
        }.run {
            picker.show(
                (v.context as DeviceConnectActivity).supportFragmentManager,
                "COUNTRY_PICKER"
            )
        }

    }

    /**
     * Asks for an email in a dialog and sends a password-recovery request for it.
     */
    fun onclickRecovery(context: Context) {
        val builderSingle = AlertDialog.Builder(context)

        val input = EditText(context).apply {
            hint = "Email"
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        }

        val dialog = builderSingle.setTitle(context.getString(R.string.ranking_title_recovery_password))
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                dialogTransparent.show()
                val email = input.text.toString()
                if (email.isNotBlank()) {
                    disposeRequest = apiService.recoveryPassword(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {

                        }
                        .subscribe({
                            dialogTransparent.dismiss()
                            dialog.dismiss()
                            Toast.makeText(context, context.getString(R.string.ranking_recovery_password), Toast.LENGTH_SHORT).show()
                        }, {
                            // Only HTTP 400 is shown as "email not found" on the input; other
                            // failures just remove the overlay and leave the dialog open for a
                            // retry.
                            if (it is HttpException) {
                                if (it.code() == 400) {
                                    input.error = context.getString(R.string.email_not_found)
                                }
                            }
                            dialogTransparent.dismiss()
                        })
                } else {
                    // Blank input sends no request and keeps the dialog open.
                    dialogTransparent.dismiss()
                }
            }
        }

        dialog.show()
        input.requestFocus()
    }

    fun changeMode() {
        this.signup = !signup
        // `notifyChange` refreshes every bound property, so views depending on `signup` update
        // after the flip.
        notifyChange()
    }
    /**
     * Stops the serial polling and any pending request so their callbacks do not touch dialogs or
     * views after the screen is gone.
     */
    fun onDestroy() {
        disposableFindSerial?.dispose()
        disposeRequest?.dispose()
        dialogTransparent.dismiss()
    }

    companion object {
        /**
         * Binding adapter for the `linkHtml` attribute: sets the converted HTML text, and
         * `LinkMovementMethod` makes the links in it respond to taps.
         */
        @BindingAdapter("linkHtml")
        @JvmStatic
        fun setHtml(view: TextView, resource: String) {
            view.text = resource.fromHtml()
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
