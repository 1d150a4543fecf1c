/*
 * Checks a locally unpacked plugin bundle against a server manifest and updates it. A check
 * requests the update manifest, then waits on a pooled thread for the data-service callback
 * through a latch. It reads the local version manifest and that file's MD5, and compares them with
 * the server's MD5 and with the files on disk. On a mismatch it copies the bundled assets out once
 * and checks again, then reports done, needs-update or failure. An update downloads a zip, unzips
 * it into one of two base directories and records the plugin version from the unzipped manifest.
 * Callbacks and the worker thread share results through the atomic references and the latch.
 */
package com.seltadex.sdk.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.seltadex.sdk.data.bean.FileMD5Bean;
import com.seltadex.sdk.data.bean.UpdateManifestBean;
import com.seltadex.sdk.data.bean.VersionManifestBean;
import com.seltadex.sdk.data.service.ISeltadexSdkDataServiceHandler;
import com.seltadex.sdk.data.service.update.ISeltadexSdkDownloadBinaryDataServiceHandler;
import com.seltadex.sdk.data.service.update.SeltadexSdkDownloadBinaryDataService;
import com.seltadex.sdk.data.service.update.SeltadexSdkGetUpdateManifestDataService;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.exception.SeltadexSdkSDCardException;
import com.seltadex.sdk.exception.SeltadexSdkServerException;
import com.seltadex.sdk.logging.SeltadexSdkLogger;
import com.seltadex.sdk.utils.SeltadexSdkAssetsUtil;
import com.seltadex.sdk.utils.SeltadexSdkFileUtil;
import com.seltadex.sdk.utils.SeltadexSdkMd5Util;
import com.seltadex.sdk.utils.SeltadexSdkZipUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SeltadexSdkWbPluginVerification {

	private static final String LogTag = SeltadexSdkWbPluginVerification.class.getName();

	/**
	 * These methods are called from the pool thread started by checkPluginsNeedUpdate, not from
	 * the caller's thread.
	 */
	public interface ISeltadexCheckUpdateListener {

		void onCheckFailed(String tips, Throwable e, Object sender);

		void onCheckDone(Object sender);

		/**
		 * checkResult is never CR_MD5_MATCHED here, and remoteManifest is the manifest fetched for
		 * this check.
		 */
		void onCheckNeedUpdate(CheckAssetsResult checkResult, UpdateManifestBean remoteManifest, Object sender);
	}
	
	/**
	 * Relays the download service's callbacks. onUpdateDone fires only after the bundle is
	 * unzipped and its version recorded. onUpdateFailed covers download errors as well as storage,
	 * unzip and manifest-read errors.
	 */
	public interface ISeltadexUpdateListener {

		void onUpdateStart(Object sender);

		void onUpdateFinish(Object sender);
		
		void onUpdateFailed(String tips, Throwable e, Object sender);
		
		void onUpdateDone(Object sender);
		
		void onUpdateProgress(int current, int total, Object sender);
	}
	
	public enum CheckVersionResult {
		CR_VER_IS_UPTODATE,

		CR_VER_OLDER_THAN_REMOTE,

		CR_VER_NEWER_THAN_REMOTE
	}

	/**
	 * VERSION_MANIFEST_UNMATCHED means a manifest MD5 is missing or the two differ. NOT_MATCHED
	 * means the MD5s agree but some listed file entry is not found on disk. MATCHED means every
	 * listed entry is found.
	 */
	public enum CheckAssetsResult {
		CR_MD5_VERSION_MANIFEST_UNMATCHED,

		CR_MD5_MATCHED,

		CR_MD5_NOT_MATCHED,
	}
	
	public static class ProgressFragment extends DialogFragment {
	    ProgressBar mProcessBar;
	         
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// The layout is looked up by name at run time, so it has to exist in the host app's
			// resources. If it does not, getIdentifier returns 0 and inflate throws.
			int id = getActivity().getResources().getIdentifier("seltadex_sdk_layout_update", "layout", getActivity().getPackageName());
			return inflater.inflate(id, container, false);
		}
	}
	
	
	/**
	 * The defaults, an empty bean and an empty MD5, stand for a manifest that could not be read.
	 * checkLocalAssets treats the empty MD5 as unmatched.
	 */
	static class AssetsVersionManifestData {
		private VersionManifestBean mVersionManifestBean = new VersionManifestBean();

		private String mVersionManifestMD5 = "";
	}
	
	private static final String UPDATE_MANIFEST_FILE_NAME = "update.android.manifest";
	private static final String VERSION_MANIFEST_FILE_NAME = "version.android.manifest";
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static SeltadexSdkWbPluginVerification instance;
	/**
	 * Recreated with a count of one at each check. Either data-service callback counts it down so
	 * the worker's await can return.
	 */
	private CountDownLatch mCountDownLatch;
	private Context mContext;

	private SeltadexSdkGetUpdateManifestDataService mGetUpdateManifestDataService;
	private SeltadexSdkDownloadBinaryDataService mDownloadingDataService;

	/**
	 * Holds the last error seen. The catch in the check reports whatever it holds through
	 * onCheckFailed.
	 */
	private AtomicReference<Throwable> mLastThrowable = new AtomicReference<Throwable>();
	/**
	 * Replaced by queryAssetVersionManifestData before each checkLocalAssets call.
	 */
	private AtomicReference<AssetsVersionManifestData> mManifestData = new AtomicReference<AssetsVersionManifestData>();
	/**
	 * Set by onGetData, and set to null on error and after every check. The worker reads null as
	 * "no manifest arrived".
	 */
	private AtomicReference<UpdateManifestBean> mUpdateManifestBean = new AtomicReference<UpdateManifestBean>();

	/**
	 * A new cached pool is assigned on every check.
	 */
	private ThreadPoolExecutor mThreadPoolExecutor;
	
	/**
	 * Acts only on the service created by the latest executeUpdate. Before any update it does
	 * nothing.
	 */
	public void cancelDownloading() {
		if (mDownloadingDataService != null) {
			mDownloadingDataService.cancel();
		}
	}

	private SeltadexSdkWbPluginVerification(Context context) {
		mContext = context.getApplicationContext();
		// 初始化从数前务端获取manifest的 服务
		initCheckUpdateDataService();
	}

	/**
	 * Request the update manifest which records the plugin's build no. update
	 * url etc.
	 */
	public void requestUpdateManifest() {
		// Any pending request is cancelled before a new one starts. The result arrives through the
		// callback set in initCheckUpdateDataService, and an exception while starting is only
		// logged.
		try {
			mGetUpdateManifestDataService.cancel();
			mGetUpdateManifestDataService.get(null);
		} catch (Exception e) {
			SeltadexSdkLogger.getInstance().logThrowable(Log.WARN, LogTag, e);
		}
	}

	@SuppressLint("DefaultLocale")
	private void initCheckUpdateDataService() {
		mGetUpdateManifestDataService = SeltadexSdkGetUpdateManifestDataService.create(mContext);
		mGetUpdateManifestDataService.setDataServiceCallback(new ISeltadexSdkDataServiceHandler() {

			@Override
			public void onGetError(int errNo, String errMsg, Throwable ex, Object sender) {
				// The latch is still null when the request came from requestUpdateManifest before
				// any check ran.
				mLastThrowable.set(ex);
				if(mCountDownLatch != null){
					mCountDownLatch.countDown();
				}
				
				mUpdateManifestBean.set(null);
			}

			@Override
			public void onGetData(Object resultData, Object sender) {

				UpdateManifestBean updManifestBean = (UpdateManifestBean) resultData;
				updManifestBean.touch();
				// The manifest is published before the latch is counted down, so the worker sees
				// it as soon as await returns.
				mUpdateManifestBean.set(updManifestBean);
				
				String msg = String.format("Manifest => BuildNo: %d, UpdateURL: %s", 
							mUpdateManifestBean.get().getBuildNo(),
							mUpdateManifestBean.get().getUpdateURL());
				
				SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag, msg);

				if(mCountDownLatch != null){
					mCountDownLatch.countDown();
				}
			}
		});
	}

	/**
	 * Builds the instance on the first call. Every call then replaces the stored context with the
	 * one passed in, so later work uses the latest caller's context.
	 */
	public static SeltadexSdkWbPluginVerification getInstance(Context context) {
		if (instance == null) {
			instance = new SeltadexSdkWbPluginVerification(context);
		}

		instance.mContext = context;
		return instance;
	}

	/**
	 * Never leaves mManifestData null. A blank or missing path, or any read or parse error, stores
	 * an empty AssetsVersionManifestData, whose empty MD5 makes checkLocalAssets return
	 * CR_MD5_VERSION_MANIFEST_UNMATCHED.
	 */
	private void queryAssetVersionManifestData(String basePath) {

		if (TextUtils.isEmpty(basePath) || !(new File(basePath)).exists()) {
			mManifestData.set(new AssetsVersionManifestData());
		} else {
			try {
				mManifestData.set(getAssetsVersionManifestData(basePath));
			} catch (Exception e) {
				SeltadexSdkLogger.getInstance().logThrowable(Log.WARN, LogTag, e);
				mManifestData.set(new AssetsVersionManifestData());
			}
		}
	}

	/**
	 * The calling thread only starts the request and submits the worker. All checking and every
	 * listener call happen on the pool thread.
	 */
	public void checkPluginsNeedUpdate(final ISeltadexCheckUpdateListener checkUpdateHandler) {
		mThreadPoolExecutor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
		// The latch has to exist before get is called, so that a quick callback can count it down.
		mCountDownLatch = new CountDownLatch(1);

		mGetUpdateManifestDataService.cancel();
		mGetUpdateManifestDataService.get(null);

		mThreadPoolExecutor.submit(new Runnable() {
			@Override
			public void run() {
				try {
 					// await returns false after 30 seconds with no callback, but a manifest that
 					// arrived late still lets the check go on. An error callback releases the
 					// latch with the manifest null, so the next test throws instead.
 					if (!mCountDownLatch.await(30, TimeUnit.SECONDS) && mUpdateManifestBean.get() == null) {
						throw new SeltadexSdkServerException("连接服务器超时，请稍候重试");
					}
					
					if(mUpdateManifestBean.get() == null){
						throw new SeltadexSdkServerException("服务器通迅异常，请稍候重试");
					}
					
					CheckAssetsResult checkAssetsResult;

					// The base directory has to exist before any local file is read or compared.
					if (!SeltadexSdkEnv.existBaseDir()) {
						throw new SeltadexSdkSDCardException("SD卡读取数据异常，请检查设置");
					}
					
					String basePath = SeltadexSdkEnv.getBaseDir();
					
					queryAssetVersionManifestData(basePath);

				 	checkAssetsResult = checkLocalAssets(basePath);
					// On any mismatch the bundled assets are copied out once and the check is
					// repeated. If the copy throws, it is logged and stored, the earlier result
					// stands, and the listener gets onCheckNeedUpdate.
					if(checkAssetsResult != CheckAssetsResult.CR_MD5_MATCHED){
						try {
							SeltadexSdkAssetsUtil.copyFund123AssetsBundleToSDCard(mContext, "fund123");
							queryAssetVersionManifestData(basePath);
							checkAssetsResult = checkLocalAssets(basePath);
						} catch (Exception e) {
							SeltadexSdkLogger.getInstance().logThrowable(Log.WARN, LogTag, e);
							mLastThrowable.set(e); 
						}
					}
					
					if (checkAssetsResult == CheckAssetsResult.CR_MD5_MATCHED) {
						// A null plugin bundle version is recorded as 1.
						VersionManifestBean versionManifestBean = mManifestData.get().mVersionManifestBean;

						// 将插件版本号写入到ShumiSdkEnv
                        SeltadexSdkEnv.setWBPluginVersion(versionManifestBean.getPluginBundleVersion() == null?1:versionManifestBean.getPluginBundleVersion());
                        checkUpdateHandler.onCheckDone(SeltadexSdkWbPluginVerification.this);
					} else {
						checkUpdateHandler.onCheckNeedUpdate(checkAssetsResult, mUpdateManifestBean.get(), SeltadexSdkWbPluginVerification.this);
					}

					// 将UpdateManifest清空
					mUpdateManifestBean.set(null);
				} catch (Throwable e) {
					// Timeouts, storage problems and exceptions thrown by the listener's own
					// callbacks all end here. The manifest is cleared so a later check cannot
					// reuse it.
					mLastThrowable.set(e);
					SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, LogTag, mLastThrowable.get());

					// 将UpdateManifest清空
					mUpdateManifestBean.set(null);
					
					checkUpdateHandler.onCheckFailed(analysisException(mLastThrowable.get()), mLastThrowable.get(), SeltadexSdkWbPluginVerification.this);
				}
			}
		});
	}

	/**
	 * Only SD-card and server exceptions pass their own message through. Any other throwable, or
	 * null, gets the fixed generic message.
	 */
	private String analysisException(Throwable throwable) {
		String msg = "插件更新失败，未知错误";
		
		if(throwable != null){
			if(throwable instanceof SeltadexSdkSDCardException){
				msg = ((SeltadexSdkSDCardException) throwable).getMessage();
			}else if(throwable instanceof SeltadexSdkServerException){
				msg = ((SeltadexSdkServerException) throwable).getMessage();
			}
		}
		
		return msg;
	}

	/**
	 * Sets the callbacks, then the URL, then calls clearSDCardAsset, and only then starts the
	 * download with get.
	 */
	public void executeUpdate(String updateURL, final ISeltadexUpdateListener listener) {
		// A new service is created for each update, and cancelDownloading acts on this one.
		mDownloadingDataService = SeltadexSdkDownloadBinaryDataService.create(mContext);
		mDownloadingDataService.setDataServiceCallback(new ISeltadexSdkDownloadBinaryDataServiceHandler() {

			@Override
			public void onGetError(int errNo, String errMsg, Throwable ex, Object sender) {
				SeltadexSdkLogger.getInstance().log(Log.INFO, LogTag, "%s => %s", ex.toString(), errMsg);
				listener.onUpdateFailed("文件下载出错，请稍候重试", ex, SeltadexSdkWbPluginVerification.this);
			}

			@Override
			public void onGetData(Object resultData, Object sender) {
				try {
					if(!SeltadexSdkEnv.existBaseDir()){
						throw new SeltadexSdkSDCardException("SD卡读取数据异常，请检查设置");
					}
					
					ByteArrayInputStream inputStream = null;
					
					// A result that is not a byte array makes the cast fail. The stream then stays
					// null and becomes the server exception below.
					try {
						byte[] data = (byte[]) resultData;
						inputStream = new ByteArrayInputStream(data);
					} catch (Exception e) {
						
					} 
					
					if (inputStream == null) {
						throw new SeltadexSdkServerException("文件下载出错，请稍候重试");
					}

					// 第一次尝试放指定缓存盘上， 失败后再放通缓存盘上
					String targetPath;
					boolean isSuccess = false;

					// getBaseDir(false) is tried first. getBaseDir(true) is used only when the
					// first gives no path or unzipping into it throws.
					targetPath = SeltadexSdkEnv.getBaseDir(false);
					if (!TextUtils.isEmpty(targetPath)) {
						SeltadexSdkLogger.getInstance().log(Log.INFO, LogTag, "Download update bundle successed, unzip to:" + targetPath);

						try {
							SeltadexSdkZipUtil.unzip(inputStream, targetPath);
							isSuccess = true;
						} catch (Exception e) {
							SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, LogTag, e);
						}
					}

					if (!isSuccess) {
						targetPath = SeltadexSdkEnv.getBaseDir(true);
						if (!TextUtils.isEmpty(targetPath)) {
							SeltadexSdkLogger.getInstance().log(Log.INFO, LogTag, "Download update bundle successed, unzip to:" + targetPath);
							try {
								// Rewind to the start of the bundle in case the first attempt consumed part of it
								inputStream.reset();
								SeltadexSdkZipUtil.unzip(inputStream, targetPath);

								isSuccess = true;
							} catch (Exception e) {
								SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, LogTag, e);
							}
						}
					}
					
					// 两个路径都尝试完后，如果都是失败的数据，说明无路可走
					if(!isSuccess){
						throw new SeltadexSdkSDCardException("SD卡写入数据异常，请检查设置");
					}

					SeltadexSdkLogger.getInstance().log(Log.INFO, LogTag, "unzip ok");

					// 将版本信息写入到ShumiSdkEnv
					VersionManifestBean versionManifestBean = getVersionManifestBean(targetPath);
					// The version is read from whichever directory the unzip succeeded in, so
					// targetPath must still hold that path here. A null bundle version is stored
					// as 1.
					SeltadexSdkEnv.setWBPluginVersion(versionManifestBean.getPluginBundleVersion() == null?1:versionManifestBean.getPluginBundleVersion());
					listener.onUpdateDone(SeltadexSdkWbPluginVerification.this);
				} catch (Exception e) {
					// Storage, server and manifest-read errors all end as onUpdateFailed, with the
					// tip chosen by analysisException.
					listener.onUpdateFailed(analysisException(e), e, SeltadexSdkWbPluginVerification.this);
				}
			}

			@Override
			public void onProgress(int current, int total, Object sender) {
				listener.onUpdateProgress(current, total, SeltadexSdkWbPluginVerification.this);
			}

			@Override
			public void onStart(Object sender) {
				listener.onUpdateStart(SeltadexSdkWbPluginVerification.this);	

				
			}

			@Override
			public void onFinish(Object sender) {
				listener.onUpdateFinish(SeltadexSdkWbPluginVerification.this);

			}
		});
		
		// The URL has to be set before get starts the download.
		mDownloadingDataService.setDownloadUrl(updateURL);

		SeltadexSdkAssetsUtil.clearSDCardAsset();
		mDownloadingDataService.get(null);
	}

	/**
	 * Guarantees a trailing slash so a file name can be appended directly. For example, a
	 * formatted path ending in plugin becomes plugin/ and then plugin/version.android.manifest.
	 */
	private static String formatPath(String basePath) {
		String path = SeltadexSdkFileUtil.formatPath(basePath);

		if (!path.endsWith("/"))
			path += "/";
		return path;
	}

	/**
	 * Parses version.android.manifest with Gson and hashes the same file. If the file is absent,
	 * FileReader throws, and queryAssetVersionManifestData catches it.
	 */
	private static AssetsVersionManifestData getAssetsVersionManifestData(String basePath) throws IOException {
		String tempPath;
		Gson gson;
		AssetsVersionManifestData verManifestData;

		tempPath = formatPath(basePath);
		verManifestData = new AssetsVersionManifestData();

		/* Get the version manifest and calculate md5 of it */
		File versionInfoManifestFile = new File(String.format("%s%s", tempPath, VERSION_MANIFEST_FILE_NAME));
		gson = new Gson();
		verManifestData.mVersionManifestBean = gson.fromJson(new FileReader(versionInfoManifestFile), VersionManifestBean.class);
		verManifestData.mVersionManifestMD5 = SeltadexSdkMd5Util.getFileMD5String(versionInfoManifestFile);
		
		String fex = "local: VersionManifest => buildNo:%d, md5:%s";
		// A null bean, which Gson returns for empty input, is logged as build number 0.
		SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag, fex, verManifestData.mVersionManifestBean == null? 0:verManifestData.mVersionManifestBean.buildNo.intValue(), verManifestData.mVersionManifestMD5);

		return verManifestData;
	}
	
	/**
	 * The same parse without the MD5. It is used after an update to read the version from the
	 * directory just unzipped.
	 */
	private static VersionManifestBean getVersionManifestBean(String basePath) throws Exception {
		VersionManifestBean bean = new VersionManifestBean();
		String tempPath = formatPath(basePath);

		/* Get the version manifest */
		File versionInfoManifestFile = new File(String.format("%s%s", tempPath, VERSION_MANIFEST_FILE_NAME));
		Gson gson = new Gson();

		bean = gson.fromJson(new FileReader(versionInfoManifestFile), VersionManifestBean.class);
		return bean;
	}

	/**
	 * Works in two stages. First, the MD5 of the local version manifest must equal the server's
	 * value, ignoring case. Then every file entry listed in that manifest must appear among the
	 * MD5 entries computed from disk, excluding the update folder. It expects mUpdateManifestBean
	 * to be non-null, which the caller has already checked.
	 */
	private CheckAssetsResult checkLocalAssets(String basePath) {
		/*
		 * Check if the md5s stored in the assets are matched with
		 * current assets.
		 */
		CheckAssetsResult checkAssetReuslt;
		UpdateManifestBean getupdManifestData;
		AssetsVersionManifestData manifestData;

		getupdManifestData = mUpdateManifestBean.get();
		manifestData = mManifestData.get();
		checkAssetReuslt = CheckAssetsResult.CR_MD5_VERSION_MANIFEST_UNMATCHED;

		if (manifestData != null) {
			String localMd5 = manifestData.mVersionManifestMD5;
			String serverMd5 = getupdManifestData.getVersionManifestMD5();

			if (!TextUtils.isEmpty(localMd5) && !TextUtils.isEmpty(serverMd5)) {
				if (localMd5.equalsIgnoreCase(serverMd5)) {
					List<FileMD5Bean> localMd5List;
					List<FileMD5Bean> serverMd5List;
					localMd5List = SeltadexSdkFileUtil.getDirectoryMD5ListWithoutUpdateFolder(basePath);
					serverMd5List = manifestData.mVersionManifestBean.getFileMD5List();
					
					// The set lookup depends on FileMD5Bean's equals and hashCode. Extra local
					// files do not matter. For example, with disk entries {a:1, b:2, c:3}, a
					// listed {a:1, b:2} gives MATCHED and a listed {a:1, b:9} gives NOT_MATCHED.
					Set<FileMD5Bean> localAssetsMd5DataSet = new HashSet<FileMD5Bean>(localMd5List);
					if (localAssetsMd5DataSet.containsAll(serverMd5List))
						checkAssetReuslt = CheckAssetsResult.CR_MD5_MATCHED;
					else
						checkAssetReuslt = CheckAssetsResult.CR_MD5_NOT_MATCHED;
				}
			}
		}
		
		return checkAssetReuslt;
	}
}
