package com.obdatra.android.djzx.core.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * an entity class to build multipart form data
 */
class MultipartEntity implements HttpEntity {
	final MultipartUploader uploader;
	/**
	 * Elements may be byte[], String or File. Anything else is skipped and writes nothing.
	 */
	private List<Object> parts; // parameter items
	private String boundary; // separator between the parts
	/**
	 * Only the first part writes the opening boundary. The closing boundary is written at most
	 * once, by the last part or by getContentLength.
	 */
	private boolean headerWritten, trailerWritten; // whether the opening / closing boundary is written
	private ByteArrayOutputStream buffer; // the body to post
	
	/**
	 * construct this entity to build up query parameter as well as given boundary
	 * @param uploader
	 * @param _boundary
	 * @param _parts
	 */
	public MultipartEntity(MultipartUploader uploader, String _boundary, List _parts) {
		this.uploader = uploader;
		this.headerWritten = false;
		this.trailerWritten = false;
		this.buffer = new ByteArrayOutputStream();
		this.boundary = _boundary;
		this.parts = _parts;
	}
	
	/**
	 * produce the query items with buffer
	 * @return
	 */
	public HttpEntity buildParts() {
		// Each part writes its own trailing separator, so isEnd must be true only for the final
		// part. With three parts, parts 0 and 1 end with a separator and part 2 ends with the
		// closing boundary.
		if (!parts.isEmpty()) {
			for (int i=0; i<parts.size(); i++) {
				Object part = parts.get(i);
				// the index is start from 0 to end(size - 1)
				boolean isEnd = i + 1 == parts.size() ? true : false; // the end of the part
				if (part instanceof byte[]) {
					// A byte array is named by its list index, such as "0", and given a random
					// .jpg file name.
					this.writeBytesPart( (byte[]) part, String.valueOf(i), UUID.randomUUID().toString() + ".jpg", isEnd);
				}
				if(part instanceof String) {
					// The string is used both as the field name and as its value.
					this.writeTextPart((String)part, (String)part, isEnd);
				}
				if(part instanceof File) {
					this.writeFilePart((File) part,  MultipartUploader.RAW_FILE, 0, isEnd);
				}
			}
		}
		return this; // production of the multiple entity
	}
	
	/**
	 * write media parts into the buffer for keep multi bulk data
	 * @param file
	 * @param compressMethod
	 * @param compressPercent
	 */
	public void writeFilePart(File file, int compressMethod, int compressPercent, boolean isLast) {
		writeOpeningBoundary();
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
			String encodeStream = "Content-Type: " + "application/octet-stream" + "\r\n";
			// Header text is encoded with the platform default charset by getBytes.
			buffer.write(("Content-Disposition: form-data; name=\"" +
					file.getName() + "\"; filename=\"" + file.getName() + "\"\r\n").getBytes());
			buffer.write(encodeStream.getBytes());
			buffer.write("Content-Transfer-Encoding: binary\r\n\r\n".getBytes());
			if (compressMethod == MultipartUploader.RAW_FILE) {
				// The file is copied in 4096-byte chunks until read returns -1 at end of file.
				byte[] data = new byte[1024 * 4];
				int size = -1;
				while( (size = inputStream.read(data)) != -1) {
					buffer.write(data, 0, size);
				}
			} else if (compressMethod == MultipartUploader.JPG_FILE) {
				
			} 
			if (!isLast) {
				buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
			} else {
				writeClosingBoundary();
			}
			buffer.flush();
		} catch (IOException e) {
			// 文件读不到时不能发出残缺的请求体
			throw new IllegalStateException(e);
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * basic string key-value query sections
	 * @param key
	 * @param value
	 */
	public void writeTextPart(String key, String value, boolean isLast) {
		writeOpeningBoundary();
		try {
			buffer.write(("Content-Disposition: form-data; name=\"" + key + "\"" + "\r\n\r\n").getBytes());
			buffer.write(value.getBytes());
			if (!isLast) {
				buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
			} else {
				writeClosingBoundary();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * the parts of byte data to do upload(such as stream)
	 * @param data
	 * @param name
	 * @param filename
	 */
	public void writeBytesPart(byte[] data, String name, String filename, boolean isLast) {
		writeOpeningBoundary();
		try {
			String encodeStream = "Content-Type: " + "application/octet-stream" + "\r\n";
			buffer.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + filename + "\"" + "\r\n").getBytes());
			buffer.write(encodeStream.getBytes());
			buffer.write("Content-Transfer-Encoding: binary\r\n\r\n".getBytes());
			buffer.write(data);
			if (!isLast) {
				buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
			} else {
				writeClosingBoundary();
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * write the head boundary
	 */
	public void writeOpeningBoundary() {
		if (!headerWritten) {
			try {
				// The leading "--" before the boundary is required by the multipart format.
				buffer.write(("--" + boundary + "\r\n").getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		this.headerWritten = true;
	}
	
	/**
	 * write the foot boundary
	 */
	public void writeClosingBoundary() {
		if (!trailerWritten) {
			try {
				// The leading CRLF ends the last part's content, and the trailing "--" marks the
				// end of the body.
				buffer.write(("\r\n--" + boundary + "--" + "\r\n").getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
			trailerWritten = true;
		}
	}

	@Override
	public void consumeContent() {
		if (this.isStreaming()) {
			throw new UnsupportedOperationException("Streaming entity does not implement #consumeContent()");
		}
	}

	@Override
	public InputStream getContent() {
		// Each call returns a fresh stream over the bytes buffered so far.
		return new ByteArrayInputStream(buffer.toByteArray()); // a new stream over a copy of the buffer
	}

	@Override
	public Header getContentEncoding() {
		return null; // not supported
	}

	@Override
	public long getContentLength() {
		// Closes the body if no part has done so, so the length matches what writeTo sends
		// afterwards.
		this.writeClosingBoundary();
		return buffer.toByteArray().length; // length of the whole body including the closing boundary
	}

	@Override
	public Header getContentType() {
		// This boundary must match the one written between the parts, or the body cannot be split.
		Header header = new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary); // post with the boundary to separate parameters 
		return header;
	}

	@Override
	public boolean isChunked() {
		return false; // not chunked
	}

	@Override
	public boolean isRepeatable() {
		return false; // not repeatable
	}

	@Override
	public boolean isStreaming() {
		return false; // not streaming
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		outstream.write(buffer.toByteArray());
	}
	
}
