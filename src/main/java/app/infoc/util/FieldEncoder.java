/*
 * Encodes tracking events into binary: buildHeader produces the shared device header, and
 * serialize produces one event record from a kfmt.dat field line and a ContentValues. Strings are
 * written as a 2-byte length followed by their UTF-8 bytes, each XORed with 0x88. The device part
 * of the header is built once and kept in the static header field, so later calls only append the
 * timestamp and session id. serialize parses its LineEntry once and keeps the parsed index and
 * field list in that entry.
 */
package app.infoc.util;

import android.content.ContentValues;
import android.text.TextUtils;
import analytics.core.Analytics;
import app.tracking.model.DeviceInfo;
import app.tracking.model.LineEntry;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//用于对infoc kfmt.dat文件定义的埋点数据信息进行编码

public final class FieldEncoder
{
	//设备信息部分的头，只构建一次后缓存
	public static byte[] header;

	//对字符串进行utf-8编码后进行异或
	public static byte[] encodeString(String value)
	{
		// Returns null for null or empty input, unlike encodeBytes, and also returns null when
		// encodeBytes throws.
		if( TextUtils.isEmpty(value) )
		{
			return null;
		}

		try
		{
			return encodeBytes(value);
		}
		catch( Exception ex )
		{
			Logger2.logException(ex);
			return null;
		}
	}

	//对字符串进行utf-8编码后进行异或
	public static byte[] encodeBytes(String value)
	{
		// Empty input gives the 2-byte zero-length encoding rather than null; otherwise the output
		// has the same length as the UTF-8 form.
		if( TextUtils.isEmpty(value) )
		{
			return ByteEncoder.shortBytes((short)0);
		}

		byte[] bytes = null;
		try
		{
			bytes = value.getBytes("UTF-8");
		}
		catch( Exception ex )
		{
			Logger2.logException(ex);
			return ByteEncoder.shortBytes((short)0);
		}

		for( int i = 0; i < bytes.length; i++ )
		{
			bytes[i] ^= 0x88;
		}
		return bytes;
	}

	//序列化字符串
	//先写入2字节的长度，再写入编码后的字符串；空字符串只写入长度0。
	public static void writeString(ByteArrayOutputStream stream, String value) throws IOException
	{
		if( TextUtils.isEmpty(value) )
		{
			stream.write(ByteEncoder.shortBytes((short)0));
			return;
		}

		byte[] bytes = encodeString(value);
		if( bytes == null || bytes.length == 0 )
		{
			stream.write(ByteEncoder.shortBytes((short)0));
		}
		else
		{
			// The length counts encoded bytes, not characters, and is cast to short, so it keeps
			// its value only up to 32767 bytes.
			stream.write(ByteEncoder.shortBytes((short)bytes.length));
			stream.write(bytes);
		}
	}

	//生成公共头：设备信息部分只构建一次，之后每次追加时间戳和session
	public static byte[] buildHeader()
	{
		// The listener is read on every call, but the cached header holds only the device fields
		// from the call that built it.
		DeviceInfo uploadInfo = Analytics.getUploadListener();
		try
		{
			if( header == null )
			{
				ByteArrayOutputStream headerStream = new ByteArrayOutputStream();
				headerStream.write(ByteEncoder.shortBytes((short)1)); //协议版本
				writeString(headerStream,uploadInfo.getCmid()); //CMID
				writeString(headerStream, uploadInfo.getXaid()); //aid
				headerStream.write(ByteEncoder.shortBytes(uploadInfo.getMcc())); //mcc
				headerStream.write(ByteEncoder.shortBytes(uploadInfo.getMnc())); //mnc
				writeString(headerStream, uploadInfo.getSdkVersion()); //sdk 版本号
				headerStream.write(ByteEncoder.intBytes(uploadInfo.getAppVersion())); //apkversion
				writeString(headerStream, uploadInfo.getChannel()); //渠道号
				writeString(headerStream, uploadInfo.getLanguage()); //语言类型
				writeString(headerStream, uploadInfo.getBrand()); //品牌
				writeString(headerStream, uploadInfo.getModel()); //型号
				writeString(headerStream, uploadInfo.getTimezone()); //时区
				writeString(headerStream, uploadInfo.getPackageName()); //手机包名
				writeString(headerStream, uploadInfo.getOsVersion()); //系统版本
				headerStream.write(ByteEncoder.textBytes(uploadInfo.getOs())); //系统类型
				headerStream.write(ByteEncoder.shortBytes(uploadInfo.getApiLevel())); //api版本号
				writeString(headerStream, uploadInfo.getUid()); //UID
				headerStream.flush();
				headerStream.close();
				// Because header is assigned only after the whole block is written, an IOException
				// leaves it null and the next call builds it again.
				header = headerStream.toByteArray();
			}

			//每次生成：缓存的头 + 当前时间戳 + session
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			stream.write(header);
			stream.write(ByteEncoder.intBytes(uploadInfo.getTimestamp())); //当前时间戳
			writeString(stream, uploadInfo.getSessionId()); //session
			return stream.toByteArray();
		}
		catch( IOException ex )
		{
			Logger2.logException(ex);
		}
		// Reached only after an IOException; the caller gets an empty array, not null.
		return new byte[0];
	}
	//按kfmt.dat中该埋点的字段定义，把ContentValues序列化为二进制数据。
	public static byte[] serialize(LineEntry lineEntry, ContentValues contentValues)
	{
		if( lineEntry == null || contentValues == null )
		{
			Logger2.reportError("serializeData error : datFileItem == null || contentValues == null");
			return null;
		}
		//首次使用时解析该行的表头内容。
		if( lineEntry.index == -1 && lineEntry.rawLine != null )
		{
			// The first token is key:index and the rest are name:type field definitions; the line
			// ev:12 a:int b:bit gives index 12 and parts [a:int, b:bit].
			String[] splits = lineEntry.rawLine.split(" ");
			String key = splits[0];
			if( !TextUtils.isEmpty(key) && key.contains(":") )
			{
				String[] keySplit = key.split(":");
				Logger2.debug("====================解析数据=============="+"   "+keySplit[0]);
				// index stays -1 when the first token has no ':'; the parsed parts are kept and the
				// raw line is not parsed again.
				lineEntry.index = Integer.parseInt(keySplit[1]);
			}
			int size = splits.length;
			if( size > 1 )
			{//去除空字符串
				List<String> list = new ArrayList<>();
				for( int i = 1; i < size; i++ )
				{
					String split = splits[i];
					if( !TextUtils.isEmpty(split) )
					{
						list.add(split);
					}
				}
				lineEntry.parts = list;
			}
			//去除引用
			lineEntry.rawLine = null;
		}
		List<String> parts = lineEntry.parts;
		int length = parts.size();
		int size = contentValues.size();
		//kfmt.dat中定义的字段数多于传入的数据项时报告错误。
		if( length > size )
		{
			Logger2.reportError(lineEntry.key+"埋点表中,kfmt.dat文件中字段长度和传入数据长度不同， .dat文件中该埋点长度是："+length+" ,传入数据长度是："+size
			);
			return null;
		}
		ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
		// Sized for the case where every field is a bit; 12 fields give 2 bytes, and only the
		// bytes actually used are written out.
		byte[] bitBytes = new byte[(length - 1) / 8 + 1];

		int bitCount = 0;
		try
		{
			for( int i = 0; i < length; i++ )
			{
				//按字段类型从ContentValues中取相应的值写入流中
				String fieldDef = parts.get(i);
				// A definition without a colon writes nothing and does not count as a bit, and the
				// same holds for a type that the switch does not list.
				if( !fieldDef.contains(":") )
				{
					continue;
				}
				String[] split = fieldDef.split(":");
				String name = split[0];
				String type = split[1];
				try
				{
					switch( type )
					{
						case "int64":
							// A missing key makes getAsLong return null; the resulting
							// NullPointerException reaches the handler below, which writes zeros
							// of the field's width.
							dataStream.write(ByteEncoder.longBytes(contentValues.getAsLong(name)));
							break;
						case "int":
							dataStream.write(ByteEncoder.intBytes(contentValues.getAsLong(name).intValue()));
							break;
						case "short":
							dataStream.write(ByteEncoder.shortBytes(contentValues.getAsInteger(name).shortValue()));
							break;
						case "byte":
							// The value is read as a Short, and write(int) keeps only its low 8
							// bits.
							dataStream.write((byte)contentValues.getAsShort(name).shortValue());
							break;
						case "bit":
                        //对于bit数据源，采用不同的数据类型，如BOOLEAN，STRING，INT等方式来读取ContentValues中数据。
							Object obj = contentValues.get(name);
							boolean bit;
							try
							{
								// A Boolean unboxes directly and other types fall through to the
								// text test; a missing value throws NullPointerException, which
								// the outer handler counts as a 0 bit.
								bit = (boolean)obj;
							}
							catch( ClassCastException ex )
							{
								if( type instanceof CharSequence )
								{
									// Parses the trimmed text of the value, so true in any letter
									// case or the text 1 sets the bit, and this includes an
									// Integer 1.
									bit = Boolean.valueOf(obj.toString().trim()) || "1".equals(obj.toString().trim());
								}
								else
								{
									bit = (obj instanceof Number && ((Number)obj).intValue() != 0);
								}
							}
							if( bit )
							{
								// Bit n sets byte n/8, bit n%8. For example, the 10th bit field
								// (bitCount = 9) sets 0x02 in bitBytes[1].
								bitBytes[bitCount / 8] |= 1 << (bitCount % 8);
							}
							bitCount++;
							break;
						case "string":
							// Uses the same length-prefixed XOR form as the header strings.
							writeString(dataStream, contentValues.getAsString(name));
							break;
						case "binary":
							byte[] binary = null;
							try
							{//如果数据本身就是byte数组则直接读取，否则从字符串转换
								binary = contentValues.getAsByteArray(name);
								if( binary == null )
								{
									binary = ByteEncoder.decodeBytes(contentValues.getAsString(name));
								}
							}
							catch( Exception ex )
							{
								binary = ByteEncoder.decodeBytes(contentValues.getAsString(name));
							}
							if( binary == null || binary.length == 0 )
							{//binary格式：2字节的长度 + byte数据
								dataStream.write(ByteEncoder.shortBytes((short)0));
								break;
							}
							// Binary data is written as is, with no XOR, after its 2-byte length.
							dataStream.write(ByteEncoder.shortBytes((short)binary.length));
							dataStream.write(binary);
							break;
					}
				}
				catch( Exception ex )
				{
                    //字段类型与kfmt.dat中的定义不符：报告错误并写入0
					Logger2.reportError(lineEntry.key + "埋点表中" + " " + name + "字段类型错误，请对照kfmt.dat文件中修改相应类型");
					try
					{
						// Zeros of the field's width replace a field whose value is missing or has
						// the wrong type, and the remaining fields continue.
						if( "int64".equals(type) )
						{
							dataStream.write(ByteEncoder.longBytes(0L));
						}
						else if( "int".equals(type) )
						{
							dataStream.write(ByteEncoder.intBytes(0));
						}
						else if( "byte".equals(type) )
						{
							dataStream.write(0);
						}
						else if( "bit".equals(type) )
						{
							bitCount++;
						}
						else
						{
							dataStream.write(ByteEncoder.shortBytes((short) 0));
						}
					}
					catch( IOException writeEx )
					{
						writeEx.printStackTrace();
					}
				}
			}
			dataStream.flush();
			dataStream.close();
		}
		catch( IOException ex )
		{
			Logger2.logException(ex);
		}
		//输出：2字节的索引 + bit位字节 + 各字段数据
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try
		{
			// The output is the 2-byte line index, then the bit bytes, then the other fields in
			// definition order; a:int b:bit c:bit gives 2 index bytes, 1 bit byte and 4 int bytes.
			outputStream.write(ByteEncoder.shortBytes((short)lineEntry.index));
			if( bitCount > 0 )
			{
				// Keeps (bitCount - 1) / 8 + 1 bytes, so a bitCount of 10 keeps 2 bytes, and a
				// line with no bit fields writes no bit byte.
				outputStream.write(Arrays.copyOf(bitBytes, (bitCount - 1) / 8 + 1));
			}
			outputStream.write(dataStream.toByteArray());
			outputStream.flush();
			outputStream.close();
		}
		catch( IOException ex )
		{
			Logger2.logException(ex);
		}
		return outputStream.toByteArray();
	}
}
