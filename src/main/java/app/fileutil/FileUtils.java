/*
 * Static, stateless Android helpers that turn content and document Uris into file-system paths,
 * read files, assets and HTTP responses into bytes, text or lines, download URLs to disk, format
 * sizes, and copy, move or delete files and directory trees. getPathFromUri picks a lookup by the
 * Uri's authority or scheme and falls back to getDataColumn's content-resolver query. Downloads
 * run from downloadAll through downloadToDirectoryAsync and downloadToDirectory to openHttpStream
 * and saveStreamToFile. Copying recurses between copyToDirectory and copyDirectoryToDirectory,
 * deleting between deleteFileOrDirectory and deleteDirectory. Most methods print exceptions and
 * return a fallback value instead of throwing.
 */
package app.fileutil;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

@SuppressWarnings("all")
public final class FileUtils {
	
	/**
	 * Takes the byte count from getFileSize, which yields 0 for a missing file or a directory, so
	 * those format as zero bytes.
	 */
	public static String formatFileSize(Context context, File file) {
		return Formatter.formatFileSize(context, FileUtils.getFileSize(file));
    }
	
	/**
	 * Scales by 1024 per unit and stops at the first unit whose value is below 1. For example,
	 * 1536 gives kb 1.5, so the result is "1.50KB". Mode 4 is BigDecimal.ROUND_HALF_UP. Counts
	 * under 1024 keep the raw double, so 512 gives "512.0B", and zero or negative input gives
	 * "0B".
	 */
	public static String formatBytes(double bytes) {
		double kb = bytes / 1024;
		if (kb < 1 && bytes > 0) {
            return bytes + "B";
		} else if (bytes <= 0) {
            return "0B";
		}
		double mb = kb / 1024;
		if (mb < 1) {
			BigDecimal bg = new BigDecimal(Double.toString(kb));
			return bg.setScale(2, 4).toPlainString() + "KB";
		}
		double gb = mb / 1024;
		if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(2, 4).toPlainString() + "MB";
		}
		double tb = gb / 1024;
		if (tb < 1) {
            return new BigDecimal(Double.toString(gb)).setScale(2, 4).toPlainString() + "GB";
		} else {
            // Unlike the smaller units, this builds the BigDecimal from the exact binary double
            // rather than from its decimal string, then rounds it to two places.
            return new BigDecimal(tb).setScale(2, 4).toPlainString() + "TB";
		}
	}
	
	/**
	 * One trailing separator is stripped first, so "/a/b/" and "/a/b" both give "/a". "/a" gives
	 * an empty string, and a path with no separator makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public static String getParentPath(String path) {
		if (path.endsWith(File.separator))
			path = path.substring(0, path.length() - 1);
		return path.substring(0, path.lastIndexOf(File.separator));
	}
	
	public static String getFileName(String path) {
        return extractFileName(path, true);
	}

    public static String getFileNameWithoutExtension(String path) {
        return extractFileName(path, false);
    }

    /**
     * For "/x/y/photo.jpg", start is 5 and finish is 10, so the result is "photo" without the
     * extension and "photo.jpg" with it. Without the extension, a name with no dot, or with its
     * last dot before the last separator, makes substring throw.
     */
    public static String extractFileName(String path, boolean keepExtension) {
        final int start  = path.lastIndexOf(File.separator) + 1;
        final int finish = path.lastIndexOf(".");
        return !keepExtension ?  path.substring(start, finish) : path.substring(start);
    }
	
	/**
	 * Returns the rewritten local path if that file exists; otherwise it returns the "_data"
	 * column of the first row the resolver returns for the Uri.
	 */
	public static String getDataColumn(@NonNull Context context, @NonNull Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		String column = "_data";
		String[] projection = { column };
		String resultPath = uri.getPath(), internalStorageRoot = context.getExternalFilesDir(null).getAbsolutePath();

		// A path outside the app's external files directory has its first segment swapped for that
		// directory. For example, "/external/pics/a.jpg" gives rootIndex 9 and becomes root +
		// "/pics/a.jpg". A path with no second separator becomes null.
		if (resultPath != null && !resultPath.startsWith(internalStorageRoot)) {
			int      rootIndex     = resultPath.indexOf(File.separator, 1);
			String[] pathArguments = { resultPath.substring(rootIndex + 1) };
			resultPath = rootIndex != -1 ? internalStorageRoot + File.separator + pathArguments[0] : null;
		}

		// The query runs only when the rewritten path is missing. If the cursor is null or empty,
		// the rewritten, nonexistent path is returned unchanged.
		if (resultPath == null || !(new File(resultPath)).exists()) {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				try {
					int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
					resultPath = columnIndex != -1 ? cursor.getString(columnIndex) : resultPath;
				} catch (IllegalArgumentException exception) {
					resultPath = null;
				} finally {
					cursor.close();
				}
			} else if (cursor != null) {
				cursor.close();
			}
		}

		return resultPath;
	}

	/**
	 * The returned path is checked for existence at the end, so callers receive either an existing
	 * file's path or null.
	 */
	public static String getPathFromUri(@NonNull Context context, @NonNull Uri uri) {
		String realPath = null;

		if (DocumentsContract.isDocumentUri(context, uri)) {
			String   documentId = DocumentsContract.getDocumentId(uri);
			// Document ids have the form "type:source", for example "primary:DCIM/a.jpg". Any id
			// that does not split into exactly two parts leaves both type and source null.
			String[] pathParts  = documentId.split(":");

			String documentType   = null;
			String documentSource = null;
			if (pathParts.length == 2) {
				documentType   	= pathParts[0];
				documentSource 	= pathParts[1];
			}

			if (uri.getAuthority().equals("com.android.externalstorage.documents")) {
				if ("primary".equals(documentType)) {
					realPath = Environment.getExternalStorageDirectory() + File.separator + documentSource;
				}
			} else if (uri.getAuthority().equals("com.android.providers.downloads.documents")) {
				if ("raw".equals(documentType)) {
					realPath = documentSource;
				} else {
					// Here the whole document id is parsed as a numeric download row id, so
					// Long.parseLong throws NumberFormatException for a non-numeric id.
					realPath = FileUtils.getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
				}
			} else if (uri.getAuthority().equals("com.android.providers.media.documents")) {
				Uri contentUri = null;

				// every media type falls through to the shared files table
				switch (documentType) {
					case "image":
						contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					case "video":
						contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
					case "audio":
						contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
					case "document":
						contentUri = MediaStore.Files.getContentUri("external");
						break;
				}

				// The selection matches the MediaStore row whose _id equals the source part of the
				// document id.
				if (contentUri != null)
					realPath = FileUtils.getDataColumn(context, contentUri, "_id=?", new String[]{ documentSource });
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			realPath = FileUtils.getDataColumn(context, uri, null, null);
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			realPath = uri.getPath();
		}

		if (realPath != null && (new File(realPath).exists()))
			return realPath;

		return null;
	}

	/**
	 * Other names callers use for getPathFromUri.
	 */
	public static String getFilePath(@NonNull Context context, @NonNull Uri uri) {
		return getPathFromUri(context, uri);
	}

	public static String getPath(@NonNull Context context, @NonNull Uri uri) {
		return getPathFromUri(context, uri);
	}

	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	/**
	 * Returns -1 rather than 0 for a regular file or a missing path, so callers can tell a
	 * non-directory from an empty one. A null argument throws before any file-system call.
	 */
	public static int getChildCount(File file) {
		if (file == null) {
			throw new NullPointerException("File can't be null.");
		}
		if (!file.isDirectory()) {
			return -1;
		}
		return file.list().length;
	}
	
	/**
	 * Sums file lengths depth-first through subdirectories. Any exception is printed and the
	 * partial sum reached so far is returned.
	 */
	public static long getFolderSize(File file) {
		long size = 0;
		try {
			File[] files = file.listFiles();
			if (files != null) {
				int count = files.length;
				for (int i = 0; i < count; i++) {
					if (files[i].isDirectory()) {
						size = size + getFolderSize(files[i]);
					} else {
						size = size + files[i].length();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
	
	/**
	 * Reads the size from the file channel and returns 0 when opening fails, for example for a
	 * missing file or a directory. Both handles are closed in the finally block on every path.
	 */
	public static long getFileSize(File file) {
		FileChannel fileChannel = null;
        FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(file);
			fileChannel = fileInputStream.getChannel();
			return fileChannel.size();

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
            closeQuietly(fileChannel);
            closeQuietly(fileInputStream);
		}
		return 0;
	}
	
	public static String getAvailableInternalSize(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long   blockSize = statFs.getBlockSize();
        long   availableBlocks = statFs.getAvailableBlocks();
        // The product is the free space in bytes; for example, 4096-byte blocks times 1000
        // available blocks gives 4,096,000 bytes before formatting.
        long   availableMemory = blockSize * availableBlocks;
        return Formatter.formatFileSize(context, availableMemory);
    }
    
    public static String getTotalInternalSize(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long   blockSize = statFs.getBlockSize();
        long   totalBlocks = statFs.getBlockCount();
        long   totalMemory = blockSize * totalBlocks;
        return Formatter.formatFileSize(context, totalMemory);
    }

	public static String getExternalStoragePath() {	
		// Returns an empty string instead of null when the external storage state is not
		// MEDIA_MOUNTED.
		return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
	}

    public static void downloadArrayAsync(String[] urls, String destDirPath) {
        downloadAllAsync(Arrays.asList(urls), destDirPath);
    }

    public static void downloadAllAsync(List<String> urls, String destDirPath) {
        // The only asynchronous step: one background task runs downloadAll, and the caller returns
        // at once without any result.
        Executors.newCachedThreadPool().submit(() -> { FileUtils.downloadAll(urls, destDirPath); });
    }

    public static void downloadAll(List<String> urls, String destDirPath) {
        for (String url : urls) {
            // Each call blocks until its download finishes, so the URLs are fetched one after
            // another in list order.
            FileUtils.downloadToDirectoryAsync(url, destDirPath);
        }
    }

	public static File fetchToFile(String url, String destFilePath) throws Exception {
		return downloadToFile(url, destFilePath);
	}

	public static File fetchToDirectory(String url, String destDirPath) throws Exception {
		return downloadToDirectory(url, destDirPath);
	}
	
	/**
	 * Despite the name, get() blocks the caller until the download ends. An interrupt or a failed
	 * task is printed and yields null.
	 */
	public static File downloadToFileAsync(String url, String destFilePath) {
		try {
			return Executors.newSingleThreadExecutor()
					.submit(() -> FileUtils.fetchToFile(url, destFilePath)).get();
		} catch (ExecutionException | InterruptedException exception) {
			exception.printStackTrace();
		}
		return null;
	}
	@WorkerThread
	public static File downloadToDirectoryAsync(String url, String destDirPath) {
		try {
			return Executors.newSingleThreadExecutor()
					.submit(() -> FileUtils.fetchToDirectory(url, destDirPath)).get();
		} catch (ExecutionException | InterruptedException exception) {
			exception.printStackTrace();
		}
		return null;
	}

	@WorkerThread
	public static File downloadToDirectory(String url, String destDirPath) {
		InputStream stream = openHttpStream(url);
		if (stream == null) return null;
        // The file name is the text after the URL's last "/", so any query string becomes part of
        // the name. saveStreamToFile has already closed the stream, making this second close a
        // no-op.
        File resultFile = saveStreamToFile(stream, destDirPath + "/" + FileUtils.getFileName(url));
        closeQuietly(stream);
        return resultFile;
	}
	
	@WorkerThread			
	public static File downloadToFile(String urlString, String destFilePath) {
		InputStream stream = openHttpStream(urlString);
		if (stream == null) return null;
        File resultFile = saveStreamToFile(stream, destFilePath);
        closeQuietly(stream);
        return resultFile;
	}

	@WorkerThread
	public static InputStream openHttpStream(String urlString) {
		try {
			URL url = new URL(urlString);
			if (url.getProtocol().equals("https")) {
			    final HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
				conn.connect();
				int response = conn.getResponseCode();
				if (response == 200) {
					return conn.getInputStream();
				}
			} else {
				final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.connect();
				int response = conn.getResponseCode();
				if (response == 200) {
					return conn.getInputStream();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@WorkerThread
    public static List<String> readUrlLines(String urlString) {
        return readUrlLinesFiltered(urlString, false, "");
    }

	@WorkerThread
	public static List<String> readUrlLinesFiltered(String urlString, boolean skipLines, String lineStart) {
		List<String> result = new ArrayList<>();
		final InputStream is = openHttpStream(urlString);
		if (is == null) return result;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line;
			while ((line = reader.readLine()) != null) {
				// Because && binds tighter than ||, empty lines are always dropped, while lines
				// starting with lineStart are dropped only when skipLines is true.
				if (skipLines && line.startsWith(lineStart) || line.length() <= 0) {
					continue;
				}
				result.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(is);
		}
		return result;
	}
	
	/**
	 * Renames within the same parent directory and returns false without trying when the File is
	 * not a directory.
	 */
	public static boolean renameDirectory(File file, String toName) {
        if (file.isDirectory()) {
        	String parentPath = file.getParent();
            return file.renameTo(new File(parentPath, toName));
        }
        return false;
    }
	
	public static boolean renameRegularFile(File file, String toFile) {
		if (file.isFile()) {
			String parentPath = file.getParent();
			return file.renameTo(new File(parentPath, toFile));
		}
		return false;
	}
	
	/**
	 * Anything that is not a regular file, including a missing path, goes to renameDirectory,
	 * which then returns false unless it is a directory.
	 */
	public static boolean renameFileOrDirectory(File file, String toFile) {
		return file.isFile()
		? renameRegularFile(file, toFile)
		: renameDirectory(file, toFile);
	}
	
	public static byte[] readFileBytes(File file) throws IOException {
        final int bufSize = 1024;

        byte[] bytes    = new byte[bufSize];
        FileInputStream fileStream = new FileInputStream(file);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		int length;
        // The loop ends on the first read that returns 0 or -1, and the buffered bytes are
        // collected into one array.
        while ((length = fileStream.read(bytes)) > 0) {
			stream.write(bytes, 0, length);
        }
        
		bytes = stream.toByteArray();
		stream.close();

        fileStream.close();
		return bytes;
	}
	
	public static byte[] readAssetBytes(Context context, String assetFileName) throws IOException {
		final int bufSize = 1024;
		
		final byte[] buffer = new byte[bufSize];
		// Unlike readFileBytes, this closes the asset stream even when a read throws.
		final InputStream stream = context.getAssets().open(assetFileName);
		final ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {
			int length;
			while ((length = stream.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
		} finally {
			closeQuietly(stream);
		}

		return output.toByteArray();
	}
	
	public static String readAssetText(Context context, String assetFileName) throws IOException {
		final AssetManager manager = context.getAssets();
		final StringBuilder builder = new StringBuilder();
		final BufferedReader streamReader = new BufferedReader(new InputStreamReader(manager.open(assetFileName)));
		
		String scan;
		try {
			while ((scan = streamReader.readLine()) != null) {
				// readLine drops line terminators, so an asset containing "a\nb" yields "ab". Use
				// readAssetLines to keep the line boundaries.
				builder.append(scan);
			}
		} finally {
			closeQuietly(streamReader);
		}
		return builder.toString();
	}
	
	public static List<String> readAssetLines(Context context, String assetFileName) throws IOException {
		final List<String> result = new ArrayList<>();
		final AssetManager manager = context.getAssets();
		final BufferedReader streamReader = new BufferedReader(new InputStreamReader(manager.open(assetFileName)));
		
		String scan;
		try {
			while ((scan = streamReader.readLine()) != null) {
				result.add(scan);
			}
		} finally {
			closeQuietly(streamReader);
		}
		return result;
	}

    public static void writeInternalFile(Context context, String filename, byte[] bytes, int mode) throws FileNotFoundException  {
        final FileOutputStream stream = context.openFileOutput(filename, mode);
        closeQuietly(stream);
    }

    /**
     * Drops lines that start with "#" as well as empty lines.
     */
    public static List<String> readLinesSkippingComments(File file) {
        return FileUtils.readLinesFiltered(file, true, "#");
    }

    public static List<String> readLinesSkippingCommentsByPath(String path) {
        return FileUtils.readLinesFilteredByPath(path, true, "#");
    }

    /**
     * Decodes with the platform default charset. A read failure leaves the byte array empty, so
     * the result is an empty string rather than partial text.
     */
    public static String readFileContent(File fromFile) {
    	byte[] fileContentBytes = new byte[] { };
    	FileInputStream fileInputStream = null;
    	try {
    		int readStatus = -1;
    		fileInputStream = new FileInputStream(fromFile);
    		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    		
    		byte[] buffer  = new byte[4096];
    	 
    		while( (readStatus = fileInputStream.read(buffer)) != -1 ){
    			outStream.write(buffer, 0, readStatus);
    		}
    		fileContentBytes = outStream.toByteArray();
    	} catch (IOException exception) {
    		exception.printStackTrace();
    	} finally {
    		closeQuietly(fileInputStream);
    	}
    	return new String(fileContentBytes);
    }

    public static String readFileContentByPath(String fromFile) {
    	return readFileContent(new File(fromFile));
    }

	public static List<String> readLines(File fromFile) {
		return readLinesFiltered(fromFile, false, "");
	}

    /**
     * Filters exactly as readUrlLinesFiltered does. A missing file raises FileNotFoundException,
     * an IOException, so the result is then an empty list; a later read error returns the lines
     * read so far.
     */
    public static List<String> readLinesFiltered(File fromFile, boolean skipLines, String lineStart) {
        List<String> result = new ArrayList<>();
        FileInputStream is = null;
        try {
            is = new FileInputStream(fromFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                if (skipLines && line.startsWith(lineStart) || line.length() <= 0) {
                    continue;
                }
                result.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
        }
        return result;
    }

    public static List<String> readLinesByPath(String fromFile) {
        return readLinesFilteredByPath(fromFile, false, "");
    }

    public static List<String> readLinesFilteredByPath(String fromFile, boolean skipLines, String lineStart) {
        return readLinesFiltered(new File(fromFile), skipLines, lineStart);
    }

	/**
	 * Java-serializes the object into memory. An IOException, such as from a non-serializable
	 * field, is printed, and whatever bytes the stream holds are still returned.
	 */
	public static byte[] serialize(Object object) {
		final ByteArrayOutputStream stream = new ByteArrayOutputStream();

		try {
			final ObjectOutputStream output = new ObjectOutputStream(stream);
			output.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return stream.toByteArray();
	}
	
	public static void writeBytesToFile(byte[] bytes, String destFilePath) throws IOException {
		File resultFile = new File(destFilePath);
		// Missing parent directories are created first so that FileOutputStream can open the
		// target. Any existing file is truncated and overwritten.
		if (!resultFile.getParentFile().exists()) {
			resultFile.getParentFile().mkdirs();
		}
		
		OutputStream outputStream = null;
		
		try {
			outputStream = new FileOutputStream(resultFile);
			outputStream.write(bytes);
			outputStream.flush();
		} finally {
			closeQuietly(outputStream);
		}
	}
	
	/**
	 * Closes the input stream as well as the output, so callers must not reuse the stream. The
	 * File is returned even if copying failed partway.
	 */
	public static File saveStreamToFile(InputStream stream, String destFilePath) {
		File resultFile = new File(destFilePath);
		if (!resultFile.getParentFile().exists())
			resultFile.getParentFile().mkdirs();
		
		OutputStream destStream = null;
		
		try {
            destStream = new FileOutputStream(resultFile);
            
            int readStatus = -1;
    		byte[] buffer  = new byte[4096];
    	 
    		while ( ( readStatus = stream.read(buffer) ) > 0 ) {
                destStream.write(buffer, 0, readStatus);
            }
    		destStream.flush();
		} catch(IOException exception) {
            exception.printStackTrace();
		} finally {
            closeQuietly(stream);
            closeQuietly(destStream);
		}
		return resultFile;
	}
	
	public static void createDirectory(String dirPath) {
		// Null or empty paths are ignored, and an existing path is left as it is.
		if (!TextUtils.isEmpty(dirPath)) {
			File dirTo = new File(dirPath);
			if (!dirTo.exists()) dirTo.mkdirs();
		}
	}

	/**
	 * Deletes the whole existing tree first, so the directory comes back empty.
	 */
	public static void recreateDirectory(String dirPath) {
		deleteFileOrDirectory(new File(dirPath));
		createDirectory(dirPath);
	}

    /**
     * Every path is deleted before any is recreated. Deleting and then creating one at a time
     * would give the same result only if no path lies inside another.
     */
    public static void recreateDirectories(String[] dirPaths) {
		for (String path : dirPaths) {
			deleteFileOrDirectory(new File(path));
		}
		createDirectories(dirPaths);
	}

	public static void createDirectories(String[] dirPaths) {
		if (dirPaths != null) {
			for (String path : dirPaths) {
			    createDirectory(path);
			}
		}
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

    /**
     * Null entries are skipped. An IOException from one close ends the loop, so later arguments
     * stay open; for this reason the callers here pass handles one at a time.
     */
    public static void closeQuietly(Closeable... closeables) {
        try {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (IOException ignored) { }
    }

	public static boolean deleteFileOrDirectory(File file) {
		if (!file.exists()) {
			return false;
		}
		// Returns false for a missing path; otherwise the file or directory is removed,
		// recursively for directories.
		return file.isFile() ? deleteFile(file) : deleteDirectory(file);
	}
	
	public static boolean deleteFile(File file) {
		return file.isFile() && file.delete();
	}
	
	/**
	 * Children are deleted depth-first first, because File.delete fails on a non-empty directory.
	 * The result reflects only the final delete of this directory, not each child's.
	 */
	public static boolean deleteDirectory(File dir) {
        if (dir.isDirectory()) {
			if (dir.list() != null) {
				String[] children = dir.list();
				int i, length = children.length;
				for (i = 0; i < length; i++) {
					deleteFileOrDirectory(new File(dir, children[i]));
				}
			}
			return dir.delete();
		}
		return false;
	}
	
	/**
	 * Writes to a file with the same name inside toPath, overwriting any existing one. The result
	 * is true only after the whole file has been written and flushed.
	 */
	public static boolean copyFileToDirectory(File fromFile, String toPath) {
        boolean successful = false;
		File toDir = new File(toPath);
		if (toDir.exists() && fromFile.isFile() && toDir.isDirectory()) {
			InputStream inputStream = null;
			BufferedOutputStream outputStream = null;
			try {
				inputStream = new FileInputStream(fromFile);
                outputStream =
						new BufferedOutputStream(new FileOutputStream(new File(toDir, fromFile.getName())));
				byte[] buffer = new byte[1024];
				int readStatus = -1;
				while ((readStatus = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, readStatus);
				}
				outputStream.flush();
				successful = true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				closeQuietly(outputStream);
				closeQuietly(inputStream);
			}
		}
		return successful;
	}
	
	/**
	 * Recursion entry point: a directory source goes to copyDirectoryToDirectory, which calls back
	 * here for each child.
	 */
	public static boolean copyToDirectory(File file, String toPath) {
        File destDir = new File(toPath);
		if (destDir.exists() && destDir.isDirectory()) {
			boolean isCopiedFileOrDir = file.isFile()
					? copyFileToDirectory(file, toPath)
					: copyDirectoryToDirectory(file, toPath);
			return isCopiedFileOrDir;
		}
		return false;
	}

	/**
	 * Directories are moved by copying and then deleting the source. The && means the source is
	 * deleted only when the copy reports success.
	 */
	public static boolean moveToDirectory(File fromFile, String toDir) {
		File dir = new File(toDir);
		boolean canMove = dir.exists() && dir.isDirectory();
		boolean moveSuccessful = false;
		if (canMove)
			moveSuccessful = fromFile.isFile()
					? moveFileToDirectory(fromFile, toDir)
					: copyDirectoryToDirectory(fromFile, toDir) && deleteFileOrDirectory(fromFile);
		return moveSuccessful;
	}

	public static boolean moveFileToDirectory(File fromFile, String toDir) {
		File dir = new File(toDir);
		boolean canMove = fromFile.isFile() && dir.exists() && dir.isDirectory();
		boolean moveSuccessful = false;
		if (canMove) {
			// The source is deleted only after a successful copy. The result of that delete is not
			// checked, so true can be returned while the source still exists.
			if (copyFileToDirectory(fromFile, toDir)) {
				deleteFile(fromFile);
				moveSuccessful = true;
			}
		}
		return moveSuccessful;
	}

	public static boolean canMoveToTarget(File fromFile, String toDir) {
		File dir = new File(toDir);
		boolean isSourceDir = fromFile.isDirectory();
		// Short-circuits: a directory source, or a target that does not exist, gives true with no
		// file-system change. Otherwise, the copy-and-delete branch runs only when the target
		// exists and is not a directory.
		boolean canMove = isSourceDir || !dir.exists() || (!dir.isDirectory() && copyDirectoryToDirectory(fromFile, toDir) && deleteDirectory(fromFile));
		return canMove;
	}
	
	public static boolean copyDirectoryToDirectory(File fromDirectory, String toDirectory) {
        File destDir = new File(toDirectory);
		boolean copySuccessful = false;
		if (destDir.exists() && fromDirectory.isDirectory() && destDir.isDirectory()) {
			if (fromDirectory.list() != null) {
				String[] children = fromDirectory.list();
				for (int i = 0, length = children.length; i < length; i++) {
					// Children land in toDirectory/<source name>; for example, copying /a/pics
					// into /b puts /a/pics/x.jpg at /b/pics/x.jpg. An empty source runs no
					// iterations, so no destination folder is created.
					File destPath = new File(toDirectory + File.separator + fromDirectory.getName());
					if (!destPath.exists()) {
						destPath.mkdir();
					}
					copyToDirectory(new File(fromDirectory, children[i]), toDirectory + File.separator + fromDirectory.getName());
				}
			}
			// Set once the preconditions hold, whatever the per-child copies returned, so true
			// does not prove every child was copied.
			copySuccessful = true;
		}
		return copySuccessful;
	}
}
