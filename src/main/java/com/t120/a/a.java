/*
 * Static file helpers: read or write a whole file as text, delete a file or a folder tree, and
 * copy a folder out of the app's assets. Text goes through the platform's default charset both
 * ways, and a failed write gives no sign.
 */
package com.t120.a;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class a {
	
	/** The text of a file, "" when it can't be read. */
	public static String a(String path) {
		try {
			return new String(Files.readAllBytes(new File(path).toPath()));
		} catch (IOException e) {
			return "";
		}
	}
	
	public static void a(String path, String text) {
		try {
			Files.write(new File(path).toPath(), text.getBytes());
		} catch (IOException e) {
		}
	}
	
	/** Deletes a file, or a folder and all inside it. */
	public static void b(String path) {
		File file = new File(path);
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		// Children go first because a folder must be empty to be deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				b(child.getPath());
		}
		file.delete();
	}
	
	/** Copies an asset folder, its files and subfolders, to path. */
	public static void a(AssetManager mgr, String assetFolder, String path) throws IOException {
		String[] names = mgr.list(assetFolder);
		// list gives an empty array for a file asset, so this path is copied as one file, and
		// Files.copy throws if the target already exists.
		if (names.length == 0) {
			try (InputStream in = mgr.open(assetFolder)) {
				Files.copy(in, new File(path).toPath());
			}
			return;
		}
		new File(path).mkdirs();
		for (String name : names)
			a(mgr, assetFolder + "/" + name, path + "/" + name);
	}
}
