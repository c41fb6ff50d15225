package app.file;

import logging.Logger;
import app.strings.StringDecoder;
import ad.stats.AppendHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class RomUtils {

    public static boolean isPackageInstalled(Context context, String pkgName) {
        if (pkgName != null && !pkgName.equals("")) {
            try {
                context.getPackageManager().getApplicationInfo(pkgName, 8192);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean canWriteToSdCard() {
        OutputStreamWriter fw = null;
        BufferedReader br = null;
        String text = System.currentTimeMillis() + "";
        String sdCardPath = Environment.getExternalStorageDirectory().getPath();
        File testFile = new File(AppendHelper.build(new StringBuilder().append(sdCardPath), File.separator, text));

        if (testFile.exists())
            testFile.delete();

        try {

            testFile.createNewFile();

            fw = new OutputStreamWriter(new FileOutputStream(testFile));
            fw.write(text);
            fw.close();

            br = new BufferedReader(new InputStreamReader(new FileInputStream(testFile)));
            String line = br.readLine();
            if (text.equals(line)) {
                if (testFile.exists()) {
                    testFile.delete();
                }
                return true;
            }

        } catch (Exception e) {
        } finally {
            if (null != fw) try {
                fw.close();
            } catch (Exception ignored) {
            }
            if (null != br) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
        }

        if (testFile.exists()) {
            testFile.delete();
        }

        return false;
    }

    public static int getRomVersion() {
        String displayId = Build.DISPLAY;
        if (TextUtils.isEmpty(displayId)) {
            return -1;
        }
        String displayLow = displayId.toLowerCase();
        if (!displayLow.contains(StringDecoder.decode("", ""))) {
            return -1;
        }
        String displayReplace = displayId.replaceAll(" ", "");
        int romVersion = -1;
        try {
            String[] split = displayReplace.toLowerCase()
                    .split(StringDecoder.decode("", ""));
            if (split.length < 2) {
                return -1;
            }
            String a = split[0];
            a = a.substring(a.length() - 1);
            int f = Integer.valueOf(a);
            romVersion = f;
            String b = split[1];
            b = b.substring(0, 1);
            f *= 10;
            int l = Integer.valueOf(b);
            romVersion = f + l;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return romVersion;
    }

    // returns name and version
    public static Pair<String, String> getRomNameAndVersion() {
        String name = "";
        String version = "";
        try {
            if (isFingerprintMatch()) {
                name = StringDecoder.decode("", "");
                try {
                    version = getProp(StringDecoder.decode("",
                            "")).substring(1);
                } catch (Exception e) {
                }

            } else if (isClassFlagTrue()) {
                name = StringDecoder.decode("", "");
                version = getProp(StringDecoder.decode("",
                        ""));

            } else if (hasProp1()) {
                String nameProp = getProp(StringDecoder.decode("",
                        ""));
                version = getProp(StringDecoder.decode("",
                        ""));
                if (!TextUtils.isEmpty(version)) {
                    name = StringDecoder.decode("", "");
                } else if (!TextUtils.isEmpty(nameProp)) {
                    String[] parts = nameProp.split(StringDecoder.decode("",
                            ""));
                    name = parts[0];
                    version = "";
                    try {
                        if (parts.length > 1) {
                            version = nameProp.split(StringDecoder.decode("",
                                    ""))[1];
                        }
                    } catch (Exception e) {
                    }
                } else {
                    version = "";
                }

            } else if (isPropContainsA()) {
                name = getProp(StringDecoder.decode("",
                        ""));
                version = getProp(StringDecoder.decode("",
                        ""));
                try {
                    if (!TextUtils.isEmpty(version)) {
                        version = version.split(StringDecoder.decode("",
                                ""))[1];
                    } else {
                        version = getProp(StringDecoder.decode("",
                                ""));
                    }
                } catch (Exception e) {
                }

            } else if (isBrandOrManufacturerMatch()) {
                name = StringDecoder.decode("", "")
                        + Build.MODEL;
                try {
                    String value = getProp(StringDecoder.decode("",
                            ""));
                    if (value.length() > 6) {
                        version = value.substring(5);
                    }
                } catch (Exception e) {
                }

            } else if (isSpecificRomProp()) {
                name = StringDecoder.decode("", "");
                try {
                    String value = getProp(StringDecoder.decode("",
                            ""));
                    if (value.length() > 2) {
                        version = value.substring(1);
                    }
                } catch (Exception e) {
                }

            } else if (hasDisplayMarkerB()) {
                name = StringDecoder.decode("", "");
                try {
                    String value = getProp(StringDecoder.decode("",
                            ""));
                    if (value.contains(" ")) {
                        String[] parts = value.split(" ");
                        if (parts.length >= 2) {
                            version = parts[1];
                        }
                    }
                } catch (Exception e) {
                }

            } else if (hasDisplayMarkerA()) {
                name = StringDecoder.decode("", "");
                try {
                    String displayId = Build.DISPLAY;
                    if (displayId.contains(StringDecoder.decode("",
                            ""))) {
                        version = displayId.substring(StringDecoder.decode("",
                                "").length(), displayId.length());
                    } else if (displayId.contains(StringDecoder.decode("",
                            ""))) {
                        version = displayId.substring(StringDecoder.decode("",
                                "").length(), displayId.length());
                    }
                } catch (Exception e) {
                }

            } else if (hasPropSomething()) {
                name = StringDecoder.decode("", "");
                version = getProp(StringDecoder.decode("",
                        ""));

            } else if (isStateMatch2()) {
                name = StringDecoder.decode("", "");
                version = getProp(StringDecoder.decode("",
                        ""));

            } else if (isPropEqualsX()) {
                name = StringDecoder.decode("", "");
                try {
                    String value = getProp(StringDecoder.decode("",
                            ""));
                    String[] parts;
                    if (!TextUtils.isEmpty(value)
                            && value.contains(StringDecoder.decode("",
                            ""))
                            && (parts = value.split(StringDecoder.decode("",
                            ""))).length >= 2) {
                        version = parts[1];
                    }
                } catch (Exception e) {
                }

            } else if (brandContainsX()) {
                name = StringDecoder.decode("", "");
                version = getProp(StringDecoder.decode("",
                        ""));
            }

        } catch (Exception e) {
            name = "";
            version = "";
        }

        try {
            Logger.log(StringDecoder.decode("",
                    "") + name
                    + StringDecoder.decode("", "")
                    + version);
            return new Pair<>(name.trim(), version.trim());
        } catch (Exception ignored) {
        }

        return new Pair<>("", "");
    }

    // Reflectively invokes a static lookup method with the given key; null when unavailable.
    public static String getProp(String property) {
        String value = null;
        try {
            Class c = Class.forName(StringDecoder.decode("",
                    ""));
            Method method = c.getMethod(StringDecoder.decode("", ""),
                    String.class);
            Object ret = method.invoke(c, property);

            if (ret != null && ret instanceof String) {
                value = (String) ret;
            }

        } catch (Exception ignored) {
        }
        return value;

    }


    public static boolean hasDisplayMarkerA() {
        String dis = Build.DISPLAY;
        return dis.contains(StringDecoder.decode("", ""))
                || dis.contains(StringDecoder.decode("", ""));
    }

    public static boolean isSpecificRomProp() {
        String primary = getProp(StringDecoder.decode("",
                ""));

        if (!TextUtils.isEmpty(primary) && StringDecoder.decode("",
                "").equals(primary.toLowerCase())) {
            if (!TextUtils.isEmpty(getProp(StringDecoder.decode("",
                    "")))) {
                return true;
            }

            String secondary = getProp(StringDecoder.decode("",
                    ""));
            return secondary != null && secondary.contains(StringDecoder.decode("",
                    ""));
        }

        return false;

    }

    public static boolean checkRomPrefix() {
        String primary = getProp(StringDecoder.decode("",
                ""));

        if (TextUtils.isEmpty(primary)) {
            return false;
        }

        if (StringDecoder.decode("", "")
                .equals(primary.toLowerCase())) {
            String secondary = getProp(StringDecoder.decode("",
                    ""));
            return !TextUtils.isEmpty(secondary) && secondary.toLowerCase()
                    .startsWith(StringDecoder.decode("", ""));
        }

        return false;
    }

    public static boolean checkRomPrefix2() {
        String primary = getProp(StringDecoder.decode("",
                ""));
        if (TextUtils.isEmpty(primary)) {
            return false;
        }

        if (StringDecoder.decode("", "")
                .equals(primary.toLowerCase())) {
            String secondary = getProp(StringDecoder.decode("",
                    ""));
            return !TextUtils.isEmpty(secondary) && secondary.toLowerCase()
                    .startsWith(StringDecoder.decode("", ""));
        }

        return false;
    }

    public static boolean hasProp1() {
        return !TextUtils.isEmpty(getProp(StringDecoder.decode("",
                "")));
    }

    public static boolean propEndsWith() {
        String value = getProp(StringDecoder.decode("",
                ""));

        if (!TextUtils.isEmpty(value)) {
            String substring = value.substring(0,
                    value.indexOf(StringDecoder.decode("", "")));
            if (substring.endsWith(StringDecoder.decode("", ""))
                    || substring.endsWith(StringDecoder.decode("",
                    ""))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDisplayMarkerB() {
        String dis = Build.DISPLAY;
        return dis.contains(StringDecoder.decode("", ""))
                || dis.contains(StringDecoder.decode("", ""));
    }

    public static boolean isPropContainsA() {
        String value = getProp(StringDecoder.decode("",
                ""));
        return value != null && value.toLowerCase()
                .contains(StringDecoder.decode("", ""));
    }

    public static boolean isClassFlagTrue() {
        try {
            Class cls = Class.forName(StringDecoder.decode("",
                    ""));
            Method method = cls.getMethod(StringDecoder.decode("",
                    ""));
            return StringDecoder.decode("", "")
                    .equalsIgnoreCase(method.invoke(cls).toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isStateMatch1() {
        try {
            String primary = getProp(StringDecoder.decode("",
                    ""));
            String secondary = getProp(StringDecoder.decode("",
                    ""));
            if (!TextUtils.isEmpty(primary) && primary.equals(StringDecoder.decode("",
                    "")))
                if (!TextUtils.isEmpty(secondary) && secondary.equals(StringDecoder.decode("",
                        ""))) {
                    return true;
                }

        } catch (Exception ignored) {
        }

        return false;
    }

    public static boolean isStateMatch2() {
        try {
            String primary = getProp(StringDecoder.decode("",
                    ""));
            String secondary = getProp(StringDecoder.decode("",
                    ""));
            if (!TextUtils.isEmpty(primary) && primary.equals(StringDecoder.decode("",
                    ""))) {
                return TextUtils.isEmpty(secondary) || !secondary.equals(StringDecoder.decode("",
                        ""));
            }

        } catch (Exception ignored) {
        }

        return false;
    }

    public static boolean isActivityExported(String pkg, String cls) {
        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(cls)) {
            return false;
        }

        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        Intent i = new Intent();
        i.setClassName(pkg, cls);
        ResolveInfo res = pm.resolveActivity(i, 0);
        if (res != null) {
            boolean exported = res.activityInfo.exported;
            boolean permissionNull = res.activityInfo.permission == null
                    && res.activityInfo.applicationInfo.permission == null;
            return exported && permissionNull;
        }
        return false;
    }

    public static boolean hasPropSomething() {
        String primary = getProp(StringDecoder.decode("",
                ""));
        String secondary = getProp(StringDecoder.decode("",
                ""));
        return (primary != null && (primary.contains(StringDecoder.decode("",
                ""))
                || primary.contains(StringDecoder.decode("", ""))) ||
        (secondary != null && secondary.length() > 0));
    }

    public static boolean isVersionAtLeast10() {
        boolean version = false;
        try {
            String value = getProp(StringDecoder.decode("",
                    ""));
            int versions = Integer.valueOf(value);
            if (versions >= 10) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return version;
    }

    public static boolean isFingerprintMatch() {
        int version = -1;
        try {
            String value = getProp(StringDecoder.decode("",
                    ""));
            if (!TextUtils.isEmpty(value)) {
                String substring = value.substring(1);
                int parseInt = Integer.parseInt(substring);
                version = parseInt;
            } else {
                version = 0;
            }
        } catch (Exception ignored) {
        }


        if (version == -1) {
            return false;
        }

        String fingerprint = Build.FINGERPRINT;
        return fingerprint.toLowerCase()
                .contains(StringDecoder.decode("", "")) ||
                fingerprint.toLowerCase()
                .contains(StringDecoder.decode("", "")) ||
                fingerprint.toLowerCase()
                .contains(StringDecoder.decode("", ""));
    }

    public static boolean isVersionAtLeast5() {
        boolean version = false;
        try {
            String value = getProp(StringDecoder.decode("",
                    ""));
            int versions = Integer.valueOf(value);
            if (versions >= 5) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return version;
    }

    public static boolean brandContainsX() {
        return Build.BRAND.contains(StringDecoder.decode("",
                ""));
    }

    public static boolean isServiceEnabled(Context context, String name) {
        boolean enabled = false;
        if (!TextUtils.isEmpty(name)) {
            enabled = containsSecureSetting(context,
                    StringDecoder.decode("",
                    ""), context.getPackageName() + name);
        }
        return enabled;
    }

    public static boolean propContains2() {
        String value = getProp(StringDecoder.decode("",
                ""));
        return value != null && value.toLowerCase()
                .contains(StringDecoder.decode("", ""));
    }

    public static boolean isPropEqualsX() {
        try {
            String value = getProp(StringDecoder.decode("",
                    ""));
            return !TextUtils.isEmpty(value)
                    && value.equals(StringDecoder.decode("", ""));
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean isBrandOrManufacturerMatch() {
        return (Build.BRAND.equalsIgnoreCase(StringDecoder.decode("",
                ""))
                || Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("",
                "")) ||
                Build.FINGERPRINT.toLowerCase().contains(StringDecoder.decode("",
                "")));
    }

    public static boolean containsSecureSetting(Context context, String settingName, String expectedValue) {
        boolean allSettingsContainExpected = false;
        String allSettingsVal = Settings.Secure
                .getString(context.getApplicationContext().getContentResolver(), settingName);

        if (!TextUtils.isEmpty(allSettingsVal)) {
            String[] vals = allSettingsVal.split(StringDecoder.decode("",
                    ""));
            for (String single : vals) {
                if (single.equals(expectedValue)) {
                    allSettingsContainExpected = true;
                    break;
                }
            }
        }

        return allSettingsContainExpected;
    }

    public static boolean isVersionGreater(String currentVersion, String bestVersion) {
        String[] currentVersionSplit = currentVersion.split(StringDecoder.decode("",
                ""));
        String[] bestVersionSplit = bestVersion.split(StringDecoder.decode("",
                ""));

        for (int i = 0; i < currentVersionSplit.length && i < bestVersionSplit.length; i++) {
            int compare = currentVersionSplit[i].length() != bestVersionSplit[i].length()
                    ? currentVersionSplit[i].length() - bestVersionSplit[i].length()
                    : currentVersionSplit[i].compareTo(bestVersionSplit[i]);
            if (compare == 0) continue;
            return compare > 0;
        }

        return false;
    }

    public static byte[] readFileBytes(File file) {
        byte[] buffer = null;
        FileInputStream fis = null;
        FileChannel channel = null;

        try {
            fis = new FileInputStream(file);
            channel = fis.getChannel();
            buffer = new byte[(int) channel.size()];
            channel.read(ByteBuffer.wrap(buffer));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return buffer;
    }

}
