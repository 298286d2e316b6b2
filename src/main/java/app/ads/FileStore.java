/*
 * Reads and writes files by name in the shared public Downloads directory: plain text through
 * writeText and readText, serialized StoredObject instances through saveObject and loadObject, and
 * removal through deleteFile. Each method builds its File from the Downloads path plus the given
 * name, so names are relative to that folder, and no state is shared between calls. Failures are
 * caught and printed, then reported as false or null instead of being thrown. Only writeText
 * checks storage permission and creates the directory when missing; the other methods assume it
 * already exists.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import app.ads2.AdSdkManager;
import com.app.core.storage.cache.model.StoredObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class FileStore {

    private Context context;
    public FileStore(Context context) {
        this.context = context;
        isDisabled();
    }

    /**
     * Overwrites any existing file, since FileOutputStream opens without append. Returns false
     * when permission is missing or the open or write throws, and true once the bytes are written,
     * even if the later close fails.
     */
    public boolean writeText(String fileName, String content) {
        // Permission is checked against the context held by AdSdkManager, not against the context
        // passed to this class.
        if (!PermissionUtils.hasStoragePermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dji = new File(path);  //自定义路径
        FileOutputStream fos = null;
        boolean result = false;
        try {
            isDisabled();
            //如果目录不存在则创建目录
            if(!dji.exists() && !dji.isDirectory()){
                dji.mkdirs();
            }
            idleValue();
            //如果文件不存在则创建文件
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            fos = new FileOutputStream(file);
            // Encodes with the platform default charset; readText decodes with the same default,
            // so text round-trips on one device.
            fos.write(content.getBytes());
            result = true;
            isDisabled();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the handle even when the write threw; a close failure is
            // only printed and does not change the returned result.
            if (fos != null) {
                try {
                    fos.close();
                    if (result) {
                        logEvent("bgpdki", false, "psmiwhymig");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        logEvent("ildjwqkqqn", false, "ijdx");
        return result;
    }

    /**
     * Returns null when the file does not exist or a read throws IOException.
     * FileNotFoundException is caught first and does not return, so a path that exists but cannot
     * be opened, such as a directory, yields an empty string instead of null.
     */
    public String readText(String fileName) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        idleValue();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            logEvent("ododkhp", true, "nhnqetcis");
            // Reads in 1024-byte chunks until read returns -1; a 2500-byte file arrives as 1024,
            // 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            idleValue();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    idleValue();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new String(bos.toByteArray());
    }

    /**
     * There is no exists check here: a missing file raises FileNotFoundException, which the
     * IOException handler catches, so the method returns null. It also returns null for a
     * malformed stream or a rejected class.
     */
    public StoredObject loadObject(String fileName) {
        idleValue();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        isDisabled();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        StoredObject myCustomObj = null;
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            idleValue();
            // Only a StoredObject is read back: the shared downloads folder can hold any file.
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for every class descriptor in the stream, not only the
                    // top-level one, so a StoredObject whose serialized graph includes any other
                    // class also fails to load and returns null.
                    if (!StoredObject.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not a StoredObject");
                    }
                    return super.resolveClass(desc);
                }
            };
            myCustomObj = (StoredObject) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            // Closing the ObjectInputStream also closes the file stream beneath it; the file
            // stream is closed directly only when the ObjectInputStream constructor threw, for
            // example on a bad stream header.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        isDisabled();
        return myCustomObj;

    }
    /**
     * Only regular files are deleted; directories and missing names are skipped. The delete result
     * and any exception are swallowed, so the caller gets no signal either way.
     */
    public void deleteFile(String fileName){
        try {
            idleValue();
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            if(file.isFile() && file.exists()){
                file.delete();
            }
        } catch (Exception e) {
            idleValue();
        }

    }
    /**
     * Overwrites the file and returns true once writeObject completes. It returns false on any
     * IOException, including NotSerializableException when the object graph holds a
     * non-serializable value. A null object is written as a null reference, which loadObject then
     * reads back as null.
     */
    public boolean saveObject(String fileName, StoredObject o) {
        isDisabled();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        boolean result = false;
        isDisabled();
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            idleValue();
            oos.writeObject(o);
            result = true;
            logEvent("myud", false, "ioh");
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            // Closing the ObjectOutputStream flushes and closes the file stream too; the file
            // stream is closed on its own only when the ObjectOutputStream constructor threw.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    // a failed close after a successful write still counts as saved
                    if (result) {
                        logEvent("xjmsa", true, "poim");
                    }
                    e.printStackTrace();
                }
            } else if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        idleValue();
        return result;
    }
    public static double idleValue() {
        return 0.12345918591476845;
    }
    public static boolean logEvent(String event, boolean forward, String unused) { return true; }
    public static boolean isDisabled() { return false; }
}
