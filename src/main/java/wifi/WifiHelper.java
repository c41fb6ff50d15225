package wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.strings.StringDecoder;
import ad.stats.AppendHelper;
import app.file.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class WifiHelper {

    public static List<ScanResult> getFilteredScanResults(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
              .getSystemService(StringDecoder.decode("", ""));
        List<ScanResult> list = wifiManager.getScanResults();
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        List arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).SSID.isEmpty() && (connectionInfo == null || connectionInfo.getSSID() == null || !list.get(i).BSSID.equals(connectionInfo.getBSSID()))) {
                if (!list.get(i).SSID.contains(StringDecoder.decode("", ""))) {
                    // keep only the strongest result per SSID
                    int indexOfSsid = WifiHelper.indexOfSsid(arrayList, list.get(i));
                    if (indexOfSsid != -1) {
                        if (((ScanResult) arrayList.get(indexOfSsid)).level < list.get(i).level) {
                            arrayList.remove(indexOfSsid);
                            arrayList.add(indexOfSsid, list.get(i));
                        }
                    } else {
                        arrayList.add(list.get(i));
                    }
                }
            }
        }
        Collections.sort(arrayList, new Comparator<ScanResult>() {

            @Override
            public int compare(ScanResult scanResult, ScanResult scanResult2) {
                return scanResult2.level - scanResult.level;
            }
        });
        return arrayList;
    }

    public static WifiConfiguration getConfiguredNetwork(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (!str.startsWith(StringDecoder.decode("", "")) || !str.endsWith(StringDecoder.decode("", ""))) {
            str = StringDecoder.decode("", "") + str + StringDecoder.decode("", "");
        }
        Iterator<WifiConfiguration> it = ((WifiManager) context.getSystemService(StringDecoder.decode("", ""))).getConfiguredNetworks().iterator();
        while (it.hasNext()) {
            WifiConfiguration next = it.next();
            if (!str.equalsIgnoreCase(next.SSID)) continue;
            return next;
        }
        return null;
    }

    public static int getRssi2(Context context) {
        WifiManager wifimanager = (WifiManager)context.getSystemService(StringDecoder.decode("", ""));
        return wifimanager.getConnectionInfo().getRssi();
    }

    public static String getIpAddressString(Context context) {
        WifiManager wifimanager = (WifiManager)context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        int ip = wifimanager.getConnectionInfo().getIpAddress();
        StringBuilder ipString = new StringBuilder();
        AppendHelper.appendWithDecoded(ipString, ip & 0xff, "TA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n");
        AppendHelper.appendWithDecoded(ipString, ip >> 8 & 0xff, "TA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n");
        AppendHelper.appendWithDecoded(ipString, ip >> 16 & 0xff, "TA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n");
        ipString.append(ip >> 24 & 0xff);
        return ipString.toString();
    }

    public static WifiInfo getConnectionInfo2(Context context) {
        WifiManager wifimanager = (WifiManager)context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        return wifimanager.getConnectionInfo();
    }

    public static boolean disconnectWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        return wifiManager.disconnect();
    }

    public static boolean isWifiEnabled3(Context context) {
        WifiManager wifimanager = (WifiManager)context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        return wifimanager.isWifiEnabled();
    }

    public static boolean createAndConnectNetwork(Context context, String ssid, String pw, int curStatus) {
        if (!isWifiEnabled3(context)) {
            return false;
        }
        WifiManager wifimanager = (WifiManager)context.getSystemService(StringDecoder.decode("", ""));
        WifiConfiguration localConf = new WifiConfiguration();
        localConf.allowedAuthAlgorithms.clear();
        localConf.allowedGroupCiphers.clear();
        localConf.allowedKeyManagement.clear();
        localConf.allowedPairwiseCiphers.clear();
        localConf.allowedProtocols.clear();
        localConf.SSID = StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "");
        WifiConfiguration configuredNetwork = getConfiguredNetwork(context, ssid);
        // 0-2: pre-shared key, 3: WEP key, 4: no key
        if (curStatus == 0 || curStatus == 1 || curStatus == 2) {
            localConf.preSharedKey = StringDecoder.decode("", "") + pw + StringDecoder.decode("", "");
            localConf.hiddenSSID = true;
            localConf.allowedAuthAlgorithms.set(0);
            localConf.allowedGroupCiphers.set(2);
            localConf.allowedGroupCiphers.set(3);
            localConf.allowedKeyManagement.set(1);
            localConf.allowedPairwiseCiphers.set(2);
            localConf.allowedPairwiseCiphers.set(1);
            localConf.status = 2;
        }
        if (curStatus == 3) {
            localConf.hiddenSSID = true;
            localConf.wepKeys[0] = StringDecoder.decode("", "") + pw + StringDecoder.decode("", "");
            localConf.allowedAuthAlgorithms.set(1);
            localConf.allowedGroupCiphers.set(3);
            localConf.allowedGroupCiphers.set(2);
            localConf.allowedGroupCiphers.set(0);
            localConf.allowedGroupCiphers.set(1);
            localConf.allowedKeyManagement.set(0);
        } else if (curStatus == 4) {
            localConf.allowedKeyManagement.set(0);
        }
        int networkId = wifimanager.addNetwork(localConf);
        if (networkId == -1) {
            return connectToNetwork(context, ssid);
        } else {
            if (configuredNetwork != null && configuredNetwork.networkId != networkId) {
                wifimanager.removeNetwork(configuredNetwork.networkId);
            }
            wifimanager.disconnect();
            return wifimanager.enableNetwork(networkId, true);
        }
    }

    public static void forgetNetwork(Context context, String ssid) {
        WifiManager localWifiManager = (WifiManager)context.getSystemService(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (!ssid.startsWith(StringDecoder.decode("", "")) || !ssid.endsWith(StringDecoder.decode("", ""))) {
            ssid = StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "");
        }
        WifiConfiguration localWifiConfiguration = getConfiguredNetwork(context, ssid);
        if (localWifiConfiguration == null) {
            return;
        }
        localWifiConfiguration.allowedAuthAlgorithms.clear();
        localWifiConfiguration.allowedGroupCiphers.clear();
        localWifiConfiguration.allowedKeyManagement.clear();
        localWifiConfiguration.allowedPairwiseCiphers.clear();
        localWifiConfiguration.allowedProtocols.clear();
        localWifiManager.removeNetwork(localWifiConfiguration.networkId);
        localWifiManager.saveConfiguration();
    }

    public static void disableNetworkById(Context context, int networkId) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode("", ""));
        wifiManager.disableNetwork(networkId);
        wifiManager.disconnect();
    }

    public static boolean connectToNetwork(Context context, String ssid) {
        if (!isWifiEnabled3(context)) {
            return false;
        }
        WifiManager wifimanager = (WifiManager)context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "");
        WifiConfiguration configuredNetwork = getConfiguredNetwork(context, ssid);
        if (configuredNetwork != null) {
            wifimanager.disconnect();
            return wifimanager.enableNetwork(configuredNetwork.networkId, true);
        }
        return false;
    }

    public static int indexOfSsid(List<ScanResult> list, ScanResult scanResult) {
        for (int i = 0; i < list.size(); i++) {
            if (!scanResult.SSID.equals(list.get(i).SSID)) continue;
            return i;
        }
        return -1;
    }

    public static String securityLabel(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return null;
        }
        if (capabilities.contains(StringDecoder.decode("", "")) && capabilities.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (capabilities.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (capabilities.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (capabilities.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    public static int securityCode(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return -1;
        }
        return capabilities.contains(StringDecoder.decode("", "")) && capabilities.contains(StringDecoder.decode("", "")) ? 0 : (capabilities.contains(StringDecoder.decode("", "")) ? 1 : (capabilities.contains(StringDecoder.decode("", "")) ? 2 : (capabilities.contains(StringDecoder.decode("", "")) ? 3 : 4)));
    }

    public static int securityRank(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return -1;
        }
        return capabilities.contains(StringDecoder.decode("", "")) && capabilities.contains(StringDecoder.decode("", "")) ? 0 : (capabilities.contains(StringDecoder.decode("", "")) ? 1 : (capabilities.contains(StringDecoder.decode("", "")) ? 2 : (capabilities.contains(StringDecoder.decode("", "")) ? 3 : 4)));
    }

    private static WifiManager appWifiManager() {
        return (WifiManager) AppContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled() {
        return appWifiManager().isWifiEnabled();
    }

    public static boolean isWifiEnabled2() {
        return isWifiEnabled();
    }

    public static boolean setWifiEnabled(boolean enabled) {
        return appWifiManager().setWifiEnabled(enabled);
    }

    public static boolean setWifiEnabled2(boolean enabled) {
        return setWifiEnabled(enabled);
    }

    public static List<ScanResult> getUniqueScanResults() {
        return getFilteredScanResults(AppContextHolder.getContext());
    }

    public static WifiInfo getConnectionInfo(Context context) {
        return getConnectionInfo2(context);
    }
}
