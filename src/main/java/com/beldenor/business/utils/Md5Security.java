/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, or an empty
 * string if MD5 or UTF-8 is unavailable.
 */
package com.beldenor.business.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Security {

	/**
	 * MD5加密过程
	 * @param pwd
	 * @return 加密后密文
	 */
	public static String getMD5(String pwd) {
		String md5Pwd = "";
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			// A null pwd throws a NullPointerException here, which is not caught.
			messageDigest.update(pwd.getBytes("UTF-8"));

			byte[] mdBytes = messageDigest.digest();
			StringBuffer MD5Pwd = new StringBuffer();
			for (int i = 0; i < mdBytes.length; i++) {
				// toHexString drops leading zeros, so 0x0a gives "a" and is padded to "0a";
				// masking with 0xFF turns byte -1 into 255, written "ff".
				if (Integer.toHexString(0xFF & mdBytes[i]).length() == 1) {
					MD5Pwd.append("0").append(
							Integer.toHexString(0xFF & mdBytes[i]));
				} else {
					MD5Pwd.append(Integer.toHexString(0xFF & mdBytes[i]));
				}
			}
			md5Pwd = MD5Pwd.toString();

		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

		}
		return md5Pwd;
	}
}
