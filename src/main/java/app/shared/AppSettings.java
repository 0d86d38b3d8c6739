/*
 * Holds one object type whose behavior depends on the integer kind fixed at construction, with
 * payload holding the per-kind object that each method casts back to the type it needs. Kind 9,
 * built from a Context, wraps private SharedPreferences for the theme, sale and premium flags, and
 * getInstance keeps one such object. Kind 8 carries the error corrector that decodeQrMatrix needs.
 * decodeQrMatrix turns a sampled QR grid into text in this order: unmask, read codewords,
 * de-interleave, correct errors, parse mode segments. The other kinds adapt callbacks for views,
 * fragments, billing results, content payloads, tasks, scanner messages and object construction.
 */
package app.shared;

import accessibility.ViewCommand;

import actions.Action;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.fragment.app.L_2;
import androidx.fragment.app.O_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.b0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.camera.ScanDecoder;

import app.compat.ApiCompat;

import app.scanner.ScanFragment;

import app.support2.CompositeHelper;

import app.util.Delegate;

import barcode.BitGrid;
import barcode.CharsetEci;
import barcode.DecodeOutcome;
import barcode.TextEncodings;

import binding.ItemCategoryBinding;
import binding.LinearItemBinding;

import bits.BitReader;
import bits.ScanPoint;

import blocks.CodewordBlock;

import callbacks.Callback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import contentimpl.DecoderFactory;

import db.QrMatrixReader;

import ecc.EcBlockGroup;

import ecctables.EcBlockSet;

import enums.EnumOrdinals;

import events.EventHandler;

import base.BaseFragment;

import functions.Mapper;

import galois.FieldTables;

import helpers.ObjectHashHelper;

import hooks.Hook;

import inputcontent.InputContentApi25;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import corners.CornerSizeModel;

import org.json.JSONException;
import org.json.JSONObject;

import pending.PendingResult;

import qrcode.QrErrorLevel;
import qrcode.QrFormatInfo;
import qrcode.QrMirrorMetadata;
import qrcode.QrMode;
import qrcode.QrTextDecoder;
import qrcode.QrVersion;

import reflection.Allocators;
import reflection.ObjectFactory;

import results.Failures;

import settings.SettingsParser;

import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

public final class AppSettings implements Callback, OnCompleteListener, Action, Hook, EventHandler, androidx.activity.result.b_2, ContentBuilder, Mapper,
        ViewCommand, ObjectFactory, com.isseiaoki.simplecropview.callback.CropCallback {


	/**
	 * Filled lazily by getInstance, so it holds the kind-9 preferences object built from the first
	 * Context passed in.
	 */
	public static AppSettings instance;
	public static volatile AppSettings cachedInstance;
	/**
	 * Picks the branch taken by the methods that switch on it. The constructors set it to 9 for
	 * preferences, 17 for the float array, 19 for the content builder and 29 for input content;
	 * other values come from the caller.
	 */
	public final int kind;
	/**
	 * Its runtime type must match what the called method casts to; a mismatch fails with
	 * ClassCastException at the cast.
	 */
	public Object payload;


	/**
	 * Passes only for an empty list; otherwise the first element is handed to ObjectHashHelper to
	 * build the exception thrown.
	 */
	public static void checkEmpty(List<?> inputParams) {
		Iterator<?> it = inputParams.iterator();
		if (it.hasNext()) {
			throw ObjectHashHelper.unexpectedElement(it);
		}
	}

	/**
	 * Later calls return the cached object and ignore their Context argument; the
	 * check-then-assign is not synchronized.
	 */
	public static AppSettings getInstance(Context context) {
		if (instance == null) {
            instance = new AppSettings(context);
        }
		return instance;
	}

	public AppSettings(Context context) {
		this.kind = 9;
		this.payload = context.getSharedPreferences("GalveNixQRCodeCreatorPref", Context.MODE_PRIVATE);
	}

	/**
	 * Kind 8 gets the Delegate whose correctErrors is used by decodeQrMatrix, so only objects
	 * built this way can decode; every other kind gets an empty HashSet.
	 */
	public AppSettings(int kind) {
		this.kind = kind;
		switch (kind) {
			case 8:
				this.payload = new Delegate(26, FieldTables.qrField);
				return;
			default:
				this.payload = new HashSet();
				break;
		}
	}

	/** Kind 4: the crop dialog's crop callback. */
	@Override
	public void onSuccess(android.graphics.Bitmap cropped) {
		((app.ui.listeners.CropDialog) payload).onCropped(cropped);
	}

	public AppSettings(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}


	/**
	 * The builder made here is what build, setExtras, setLinkUri and setFlags cast payload back
	 * to.
	 */
	public AppSettings(ClipData clipData, int source) {
		super();
		this.kind = 19;
		this.payload = ApiCompat.newContentInfoBuilder(clipData, source);
	}

	public AppSettings(Uri uri, ClipDescription clipDescription, Uri uri2) {
		super();
		this.kind = 29;
		// From API level 25 the platform-backed holder is used; older devices get the
		// binding-based one with the same three arguments.
		if (Build.VERSION.SDK_INT >= 25) {
			this.payload = new InputContentApi25(uri, clipDescription, uri2);
		} else {
			this.payload = new LinearItemBinding(uri, clipDescription, uri2, 7);
		}
	}

	/**
	 * Copies into a fixed 9-element array: a shorter input leaves the rest at 0.0, and an input
	 * longer than 9 throws ArrayIndexOutOfBoundsException.
	 */
	public AppSettings(float[] fArr) {
		this.kind = 17;
		this.payload = new float[9];
		int length = fArr.length;
		for (int i = 0; i < length; i++) {
			((float[]) this.payload)[i] = fArr[i];
		}
	}

    public AppSettings(int kind, boolean value) {
        this.kind = kind;
    }

	@Override
	public final void execute() {
		b0_2 supportFragmentManager = ((b0_2) this.payload);
		supportFragmentManager.a();
	}

	/**
	 * The argument is ignored; the registry comes from the fragment's host when that host owns
	 * one, else from the object returned by O().
	 */
	@Override
	public final Object apply(Object t) {
		androidx.fragment.app.t_2 owner = (BaseFragment) this.payload;
		Object host = owner.getHost();
		if (host instanceof androidx.activity.result.ActivityResultRegistryOwner) {
			return ((androidx.activity.result.ActivityResultRegistryOwner) host).getActivityResultRegistry();
		}
		return owner.O().getActivityResultRegistry();
	}

	/**
	 * Kind 7 returns false when the behavior refuses to dismiss the view; every other kind steps
	 * the pager and returns true.
	 */
	@Override
	public final boolean perform(View view) {
		boolean handled = true;
		switch (this.kind) {
			case 7: {
				SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.payload;
				boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
				int isRtl = 0;
				if (canDismiss) {
					// read only so that ViewHelper's static state is initialized
					WeakHashMap animatorMap = ViewHelper.animatorMap;
					if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
						isRtl = 1;
					}
					int swipeDirection = com.google.android.material.behavior.SwipeDirections.of(swipeDismissBehavior);
					// Slides the view one width left when the direction is 0 in right-to-left
					// layout or 1 in left-to-right layout, and one width right in every other
					// case; for example, direction 1 with a 300-pixel-wide left-to-right view
					// moves it by -300.
					view.offsetLeftAndRight(swipeDirection == 0 && isRtl != 0 || swipeDirection == 1 && isRtl == 0 ? -view.getWidth()
							: view.getWidth());
					view.setAlpha(0.0F);
					SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
					if (dismissListener != null) {
						dismissListener.onDismiss(view);
					}
				} else {
					handled = false;
				}
				return handled;
			}
			default:
				ViewPager2 viewPager2 = (ViewPager2) view;
				// The page index is read from the view passed in, but the move is applied to the
				// pager held in the binding's target, and only while that pager accepts user
				// input.
				int currentItem = viewPager2.getCurrentItem() - 1;
				ViewPager2 mViewPager2 = (ViewPager2) ((ItemCategoryBinding) this.payload).target;
				if (mViewPager2.isUserInputEnabled()) {
                    mViewPager2.setCurrentItem(currentItem, true);
                }
				return true;
		}
	}

	/**
	 * Builds the ContentInfo from the kind-19 builder and wraps it for callers.
	 */
	@Override
	public final ContentPayload build() {

		return new ContentPayload(new DecoderFactory(((ContentInfo.Builder) this.payload).build()));
	}

	@Override
	public final void setExtras(Bundle bundle) {
		ApiCompat.setContentExtras(((ContentInfo.Builder) this.payload), bundle);
	}

	@Override
	public final void onError(Exception exception) {
		exception.printStackTrace();
	}

	/**
	 * Kind 18 forwards a billing result to the proxy activity and then finishes it; every other
	 * kind routes an activity result to the fragment that launched it.
	 */
	@Override
	public final void e(Object object) {
		switch (this.kind) {
			case 18: {
				androidx.activity.result.a_2 result = (androidx.activity.result.a_2) object;
				ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
				proxyBillingActivityV2.getClass();
				Intent intent = result.b;
				// The value extracted here is both sent to the receiver and logged as the response
				// code.
				int i = n0_2.c(intent, "ProxyBillingActivityV2").a;
				ResultReceiver resultReceiver = proxyBillingActivityV2.c;
				if (resultReceiver != null) {
					resultReceiver.send(i, intent == null ? null : intent.getExtras());
				}
				int i2 = result.a;
				// Only logs when the result code is not -1 (Activity.RESULT_OK) or the extracted
				// code is non-zero; the activity finishes in every case.
				if (i2 != -1 || i != 0) {
					n0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i2 + " and billing's responseCode: " + i);
				}
				proxyBillingActivityV2.finish();
				break;
			}
			default:

				androidx.activity.result.a_2 result2 = (androidx.activity.result.a_2) object;
				O_2 fragmentManager = (P_2) this.payload;
				// Removes the oldest pending launch record; if none is queued, a warning is logged
				// and the result is dropped.
				L_2 launchedInfo = (L_2) fragmentManager.C.pollFirst();
				if (launchedInfo == null) {
					Log.w("FragmentManager", "No Activities were started for result for " + this);
					return;
				}
				String str = launchedInfo.a;
				// Looks up the fragment by the record's key; when it is gone the result is dropped
				// with a warning.
				androidx.fragment.app.t_2 fragment = fragmentManager.c.m(str);
				if (fragment == null) {
					Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
					return;
				}
				fragment.w(launchedInfo.b, result2.a, result2.b);
				break;
		}
	}

	@Override
	public final void onReady() {

		ScanFragment scanFragment = (ScanFragment) this.payload;
		scanFragment.setupScanner();
	}

	@Override
	public final void setLinkUri(Uri uri) {
		ApiCompat.setContentLinkUri(((ContentInfo.Builder) this.payload), uri);
	}

	@Override
	public final void setFlags(int i) {
		ApiCompat.setContentFlags(((ContentInfo.Builder) this.payload), i);
	}

	@Override
	public final void onCleared() {

	}

	/**
	 * Expects payload to be the kind-8 Delegate. A wrong codeword count or an unparsable bit
	 * stream throws FormatException, and an uncorrectable block throws ChecksumException. The grid
	 * held by reader is modified in place by the unmasking step.
	 */
	public DecodeOutcome decodeQrMatrix(QrMatrixReader reader, AbstractMap hints) throws ChecksumException, FormatException {
		QrVersion version = reader.readVersion();
		QrErrorLevel errorLevel = reader.readFormat().errorLevel;
		QrFormatInfo formatInfo = reader.readFormat();
		QrVersion matrixVersion = reader.readVersion();
		// The mask number comes from the format's maskIndex, used as an index into
		// EnumOrdinals.values(8).
		int maskPattern = EnumOrdinals.values(8)[formatInfo.maskIndex];
		BitGrid matrix = (BitGrid) reader.bitMatrix;
		// Only the height is read, so the grid is treated as square.
		int dimension = matrix.height;
		// undo the data mask
		for (int row = 0; row < dimension; row++) {
			for (int col = 0; col < dimension; col++) {
				// Grid access takes the column first and the row second, so flip(col, row) clears
				// the mask bit at this cell.
				if (ObjectHashHelper.isMasked(maskPattern, row, col)) {
					matrix.flip(col, row);
				}
			}
		}
		// mark the function patterns that hold no data
		int versionOffset = matrixVersion.number * 4;
		// Side length is 17 plus 4 per version: version 1 gives 21, version 7 gives 45.
		int size = versionOffset + 17;
		BitGrid functionPattern = new BitGrid(size, size);
		// Marks the 9x9 top-left corner, the 8x9 top-right corner starting at size−8 (13 for
		// version 1), and the 9x8 bottom-left corner.
		functionPattern.setRegion(0, 0, 9, 9);
		int farCorner = versionOffset + 9;
		functionPattern.setRegion(farCorner, 0, 8, 9);
		functionPattern.setRegion(0, farCorner, 9, 8);
		int[] alignmentCenters = matrixVersion.alignmentCenters;
		int centerCount = alignmentCenters.length;
		for (int x = 0; x < centerCount; x++) {
			int top = alignmentCenters[x] - 2;
			for (int y = 0; y < centerCount; y++) {
				// Marks a 5x5 block around each alignment center pair except the three that would
				// overlap the corners: first row with first or last column, and last row with
				// first column.
				if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
					functionPattern.setRegion(alignmentCenters[y] - 2, top, 5, 5);
				}
			}
		}
		// The two timing lines run between the corner regions; for version 1 each covers 4
		// modules, from index 9 to 12.
		functionPattern.setRegion(6, 9, 1, versionOffset);
		functionPattern.setRegion(9, 6, versionOffset, 1);
		// Versions 7 and up also reserve two 6x3 blocks starting at size−11 (34 when size is 45).
		if (matrixVersion.number > 6) {
			int versionInfoStart = versionOffset + 6;
			functionPattern.setRegion(versionInfoStart, 0, 3, 6);
			functionPattern.setRegion(0, versionInfoStart, 6, 3);
		}
		// read the codewords in the zig-zag column order
		int totalCodewords = matrixVersion.totalCodewords;
		byte[] rawCodewords = new byte[totalCodewords];
		int column;
		int lastIndex = column = dimension - 1;
		int readingUp = 1;
		int resultOffset = 0;
		int bitsRead = 0;
		int currentByte = 0;
		// Walks two-column strips from the right edge leftwards, alternating up and down; column 6
		// is stepped over by shifting to 5.
		for (; column > 0; column -= 2) {
			if (column == 6) {
				column--;
			}
			for (int count = 0; count < dimension; count++) {
				int row;
				if (readingUp != 0) {
					row = lastIndex - count;
				} else {
					row = count;
				}
				// Within each row of a strip the right cell is read before the left one, and bits
				// enter the current byte most significant first.
				for (int step = 0; step < 2; step++) {
					int x = column - step;
					if (!functionPattern.get(x, row)) {
						bitsRead++;
						currentByte <<= 1;
						if (matrix.get(x, row)) {
							currentByte |= 1;
						}
						if (bitsRead == 8) {
							rawCodewords[resultOffset] = (byte) currentByte;
							resultOffset++;
							bitsRead = 0;
							currentByte = 0;
						}
					}
				}
			}
			readingUp ^= 1;
		}
		if (resultOffset != totalCodewords) {
			throw FormatException.getFormatInstance();
		}
		// The version read a second time must agree on codeword count, otherwise
		// IllegalArgumentException is thrown.
		if (totalCodewords != version.totalCodewords) {
			throw new IllegalArgumentException();
		}
		// split the interleaved codewords into their blocks
		EcBlockSet ecBlocks = version.ecBlocksByLevel[errorLevel.ordinal()];
		EcBlockGroup[] groups = (EcBlockGroup[]) ecBlocks.groups;
		int totalBlocks = 0;
		for (EcBlockGroup group : groups) {
			totalBlocks += group.count;
		}
		CodewordBlock[] dataBlocks = new CodewordBlock[totalBlocks];
		int groupCount = groups.length;
		int blockCount = 0;
		int groupIndex = 0;
		int ecCodewordsPerBlock;
		while (true) {
			ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
			if (groupIndex >= groupCount) {
				break;
			}
			EcBlockGroup currentGroup = groups[groupIndex];
			int made = 0;
			while (made < currentGroup.count) {
				int dataCodewords = currentGroup.dataCodewords;
				byte[] codewords = new byte[ecCodewordsPerBlock + dataCodewords];
				dataBlocks[blockCount] = new CodewordBlock(dataCodewords, codewords);
				made++;
				blockCount++;
			}
			groupIndex++;
		}
		// Counts the blocks that share the first block's length, which relies on the shorter
		// blocks coming first. With lengths 33, 33, 34 and 34 the backward scan stops at index 1,
		// giving 2 shorter blocks.
		int shorterLength = dataBlocks[0].codewords.length;
		int shorterBlocksCount;
		for (shorterBlocksCount = totalBlocks - 1; shorterBlocksCount >= 0 && dataBlocks[shorterBlocksCount].codewords.length != shorterLength; shorterBlocksCount--) {}
		shorterBlocksCount++;
		// Data bytes are dealt round-robin across every block. Each longer block then takes one
		// extra data byte at this index. After that the error-correction bytes are dealt, landing
		// one slot later in the longer blocks. With 18 ec bytes and those four blocks, this takes
		// 60 bytes, then 2, then 72: 134 in all.
		int position = shorterLength - ecCodewordsPerBlock;
		int rawOffset = 0;
		for (int index = 0; index < position; index++) {
			int blockIndex = 0;
			while (blockIndex < blockCount) {
				dataBlocks[blockIndex].codewords[index] = rawCodewords[rawOffset];
				blockIndex++;
				rawOffset++;
			}
		}
		int longerIndex = shorterBlocksCount;
		while (longerIndex < blockCount) {
			dataBlocks[longerIndex].codewords[position] = rawCodewords[rawOffset];
			longerIndex++;
			rawOffset++;
		}
		int maxLength = dataBlocks[0].codewords.length;
		for (; position < maxLength; position++) {
			int blockIndex = 0;
			while (blockIndex < blockCount) {
				int target = blockIndex < shorterBlocksCount ? position : position + 1;
				dataBlocks[blockIndex].codewords[target] = rawCodewords[rawOffset];
				blockIndex++;
				rawOffset++;
			}
		}
		// error-correct each block and collect its data codewords
		int totalData = 0;
		for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
			totalData += dataBlocks[blockIndex].dataCount;
		}
		byte[] resultBytes = new byte[totalData];
		int resultIndex = 0;
		for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
			CodewordBlock block = dataBlocks[blockIndex];
			byte[] blockCodewords = block.codewords;
			int dataCount = block.dataCount;
			int codewordCount = blockCodewords.length;
			int[] codewordInts = new int[codewordCount];
			for (int c = 0; c < codewordCount; c++) {
				// Masks to 0–255 so negative Java bytes become the unsigned symbols the corrector
				// works on.
				codewordInts[c] = blockCodewords[c] & 0xff;
			}
			int copied;
			try {
				((Delegate) this.payload).correctErrors(blockCodewords.length - dataCount, codewordInts);
				copied = 0;
			} catch (ReedSolomonException e) {
				throw ChecksumException.getChecksumInstance();
			}
			for (; copied < dataCount; copied++) {
				blockCodewords[copied] = (byte) codewordInts[copied];
			}
			int taken = 0;
			while (taken < dataCount) {
				resultBytes[resultIndex] = blockCodewords[taken];
				taken++;
				resultIndex++;
			}
		}
		// read only so that QrTextDecoder's static state is initialized
		char[] alphanumericChars = QrTextDecoder.ALPHANUMERIC_CHARS;
		BitReader bitReader = new BitReader(resultBytes);
		StringBuilder builder = new StringBuilder(50);
		ArrayList segments = new ArrayList<>(1);
		// Both stay -1 unless a structured-append header is read.
		int saSequence = -1;
		int saParity = -1;
		boolean fnc1InEffect = false;
		int fnc1First = 0;
		int fnc1Second = 0;
		CharsetEci currentEci = null;
		while (true) {
			try {
				int available = bitReader.available();
				QrMode terminator = QrMode.TERMINATOR;
				QrMode mode;
				// With fewer than 4 bits left the stream counts as terminated. An unknown 4-bit
				// mode throws IllegalArgumentException, which ends the loop and leads to
				// FormatException.
				if (available >= 4) {
					int modeBits = bitReader.readBits(4);
					if (modeBits == 0) {
						mode = terminator;
					} else if (modeBits == 1) {
						mode = QrMode.NUMERIC;
					} else if (modeBits == 2) {
						mode = QrMode.ALPHANUMERIC;
					} else if (modeBits == 3) {
						mode = QrMode.STRUCTURED_APPEND;
					} else if (modeBits == 4) {
						mode = QrMode.BYTE;
					} else if (modeBits == 5) {
						mode = QrMode.FNC1_FIRST_POSITION;
					} else if (modeBits == 7) {
						mode = QrMode.ECI;
					} else if (modeBits == 8) {
						mode = QrMode.KANJI;
					} else if (modeBits == 9) {
						mode = QrMode.FNC1_SECOND_POSITION;
					} else if (modeBits == 13) {
						mode = QrMode.HANZI;
					} else {
						throw new IllegalArgumentException();
					}
				} else {
					mode = terminator;
				}
				// Branches on the mode's ordinal: 0 is the terminator, and each other branch reads
				// the fields for the mode it handles.
				int ordinal = mode.ordinal();
				if (ordinal != 0) {
					if (ordinal == 3) {
						if (bitReader.available() < 16) {
							throw FormatException.getFormatInstance();
						}
						saSequence = bitReader.readBits(8);
						saParity = bitReader.readBits(8);
					} else if (ordinal == 5) {
						int firstByte = bitReader.readBits(8);
						int eciValue;
						// The leading bits set the ECI length: 0xxxxxxx gives 7 bits, 10xxxxxx
						// adds one byte for 14 bits, and 110xxxxx adds two bytes for 21 bits. For
						// example, 0x81 followed by 0x00 gives 256. An unknown value fails.
						if ((firstByte & 0x80) == 0) {
							eciValue = firstByte & 0x7f;
						} else if ((firstByte & 0xc0) == 128) {
							eciValue = (firstByte & 0x3f) << 8 | bitReader.readBits(8);
						} else {
							if ((firstByte & 0xe0) != 192) {
								throw FormatException.getFormatInstance();
							}
							eciValue = (firstByte & 0x1f) << 16 | bitReader.readBits(16);
						}
						currentEci = CharsetEci.forValue(eciValue);
						if (currentEci == null) {
							throw FormatException.getFormatInstance();
						}
					} else if (ordinal == 7) {
						fnc1InEffect = true;
						fnc1First = 1;
					} else if (ordinal == 8) {
						fnc1InEffect = true;
						fnc1Second = 1;
					} else if (ordinal == 9) {
						int subset = bitReader.readBits(4);
						int count = bitReader.readBits(mode.characterCountBits(version));
						// Only subset 1 decodes characters here.
						if (subset == 1) {
							QrTextDecoder.decodeHanziSegment(bitReader, builder, count);
						}
					} else {
						int count = bitReader.readBits(mode.characterCountBits(version));
						int segmentOrdinal = mode.ordinal();
						if (segmentOrdinal == 1) {
							QrTextDecoder.decodeNumericSegment(bitReader, builder, count);
						} else if (segmentOrdinal == 2) {
							QrTextDecoder.decodeAlphanumericSegment(bitReader, builder, count, fnc1InEffect);
						} else if (segmentOrdinal == 4) {
							QrTextDecoder.decodeByteSegment(bitReader, builder, count, currentEci, segments, hints);
						} else {
							if (segmentOrdinal != 6) {
								throw FormatException.getFormatInstance();
							}
							// Each character takes 13 bits, so a count that needs more bits than
							// remain fails before any are read.
							if (count * 13 > bitReader.available()) {
								throw FormatException.getFormatInstance();
							}
							byte[] kanjiBytes = new byte[count * 2];
							int offset = 0;
							for (; count > 0; count--) {
								int twoBytes = bitReader.readBits(13);
								// Each 13-bit value expands to two bytes. For example, 193 gives
								// 1<<8 | 1 = 257; that is below 7936, so 33088 is added to make
								// 33345, which is written as bytes 0x82 and 0x41.
								int assembled = twoBytes / 192 << 8 | twoBytes % 192;
								int shifted = assembled + (assembled < 7936 ? 33088 : 49472);
								kanjiBytes[offset] = (byte) (shifted >> 8);
								kanjiBytes[offset + 1] = (byte) shifted;
								offset += 2;
							}
							Charset shiftJis = TextEncodings.shiftJis;
							builder.append(new String(kanjiBytes, shiftJis));
						}
					}
				}
				// Any mode other than the terminator loops for the next segment; the terminator
				// falls through to build the result.
				if (mode != terminator) {
					continue;
				}
			} catch (IllegalArgumentException e) {
				break;
			}
			// symbology identifier modifier from ECI and FNC1 usage
			int symbologyModifier = currentEci != null ? fnc1First != 0 ? 4 : fnc1Second != 0 ? 6 : 2 : fnc1First != 0 ? 3 : fnc1Second != 0 ? 5 : 1;
			String text = builder.toString();
			// Null rather than an empty list when no byte segments were collected.
			ArrayList byteSegments = segments.isEmpty() ? null : segments;
			String errorLevelName = errorLevel.toString();
			return new DecodeOutcome(resultBytes, text, byteSegments, errorLevelName, saSequence, saParity, symbologyModifier);
		}
		// Reached only through the break taken when an IllegalArgumentException ends parsing.
		throw FormatException.getFormatInstance();
	}

	/**
	 * Tries the grid as given, then again mirrored. The mirrored attempt's result is tagged with
	 * QrMirrorMetadata. If both attempts fail, the first attempt's exception is rethrown, format
	 * errors before checksum errors. Checked exceptions escape undeclared through sneakyThrow.
	 */
	public DecodeOutcome decodeWithMirrorRetry(BitGrid bits, AbstractMap hints) {
		try {
			QrMatrixReader reader = new QrMatrixReader();
			int dimension = bits.height;
			// Accepts only valid QR sizes of 21 or more with size % 4 == 1: 21 and 25 pass, 23
			// fails.
			if (dimension < 21 || (dimension & 3) != 1) {
				throw FormatException.getFormatInstance();
			}
			reader.bitMatrix = bits;
			FormatException formatException = null;
			ChecksumException checksumException = null;
			try {
				return decodeQrMatrix(reader, hints);
			} catch (FormatException e) {
				formatException = e;
			} catch (ChecksumException e) {
				checksumException = e;
			}
			try {
				// retry on the mirrored matrix
				reader.remask();
				// Cleared so that readVersion and readFormat parse again with mirrored set.
				reader.parsedVersion = null;
				reader.parsedFormat = null;
				reader.mirrored = true;
				reader.readVersion();
				reader.readFormat();
				int i2 = 0;
				while (true) {
					BitGrid grid = (BitGrid) reader.bitMatrix;
					if (i2 >= grid.width) {
						break;
					}
					int i4;
					int i3 = i4 = i2 + 1;
					// Swaps each pair of cells above and below the diagonal, transposing the grid
					// in place; equal pairs are left alone.
					for (; i4 < grid.height; i4++) {
						if (grid.get(i2, i4) != grid.get(i4, i2)) {
							grid.flip(i4, i2);
							grid.flip(i2, i4);
						}
					}
					i2 = i3;
				}
				DecodeOutcome decodeQrMatrix = decodeQrMatrix(reader, hints);
				decodeQrMatrix.metadata = new QrMirrorMetadata();
				return decodeQrMatrix;
			} catch (FormatException | ChecksumException unused) {
				if (formatException != null) {
					throw formatException;
				}
				throw checksumException;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getTheme() {
		// Falls back to "theme_dark" when no theme has been saved.
		return ((SharedPreferences) this.payload).getString("app_theme", "theme_dark");
	}

	public final boolean isSaleActive() {
		// A stored 0, which is also the default for a missing key, means no sale. Otherwise this
		// returns true only while the stored time is later than the current time.
		if (((SharedPreferences) this.payload).getLong("sale_offer_start_time", 0L) == 0) {
			return false;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(((SharedPreferences) this.payload).getLong("sale_offer_start_time", 0L));
		return calendar.after(Calendar.getInstance());
	}


	/**
	 * An exception takes priority over cancellation, which takes priority over a normal result.
	 */
	public final void onComplete(Task task) {
		Exception exception = task.getException();
		PendingResult pending = (PendingResult) this.payload;
		if (exception != null) {
			pending.complete(Failures.wrap(exception));
		} else if (task.isCanceled()) {
			pending.cancel(null);
		} else {
			pending.complete(task.getResult());
		}
	}

	/**
	 * Under the decoder's lock, posts the point to the result handler only while the decoder is
	 * marked running, so points arriving after a stop are dropped.
	 */
	public final void postUpdate(ScanPoint point) {
		switch (this.kind) {
			case 3:
				ScanDecoder decoder = (ScanDecoder) this.payload;
				synchronized (decoder.lock) {
					ScanDecoder current = (ScanDecoder) this.payload;
					if (current.running) {
						Handler handler = (Handler) current.resultHandler;
						handler.obtainMessage(R.id.decode_result_point, point).sendToTarget();
					}
				}
				break;
			default:
				ScanDecoder decoder2 = (ScanDecoder) this.payload;
				synchronized (decoder2.lock) {
					ScanDecoder current2 = (ScanDecoder) this.payload;
					if (current2.running) {
						Handler handler2 = (Handler) current2.resultHandler;
						handler2.obtainMessage(R.id.decode_result_point, point).sendToTarget();
					}
				}
				break;
		}
	}

	/**
	 * Same locking and running check as postUpdate, but posts a bare refresh message.
	 */
	public final void postRefresh() {
		switch (this.kind) {
			case 3:
				ScanDecoder decoder = (ScanDecoder) this.payload;
				synchronized (decoder.lock) {
					ScanDecoder current = (ScanDecoder) this.payload;
					if (current.running) {
						Handler handler = (Handler) current.resultHandler;
						handler.obtainMessage(R.id.decode_refresh).sendToTarget();
					}
				}
				break;
			default:
				ScanDecoder decoder2 = (ScanDecoder) this.payload;
				synchronized (decoder2.lock) {
					ScanDecoder current2 = (ScanDecoder) this.payload;
					if (current2.running) {
						Handler handler2 = (Handler) current2.resultHandler;
						handler2.obtainMessage(R.id.decode_refresh).sendToTarget();
					}
				}
				break;
		}
	}

	/**
	 * Kind 25 allocates the class through Allocators.unsafe and wraps any failure in
	 * RuntimeException. Every other kind expects a parameterized Type whose first argument is a
	 * Class: for EnumSet<TimeUnit> it returns EnumSet.noneOf(TimeUnit.class), and a raw or
	 * wildcard type throws JsonIOException.
	 */
	@Override
	public final Object construct() {
		switch (this.kind) {
			case 25: {
				Class cls = (Class) this.payload;
				try {
					return Allocators.unsafe.newInstance(cls);
				} catch (Exception e) {
					throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
				}
			}
			default:
				Type type = (Type) this.payload;
				if (type instanceof ParameterizedType) {
					Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
					if (type2 instanceof Class) {
						return EnumSet.noneOf((Class) type2);
					}
					throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.payload).toString());
				}
				throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.payload).toString());
		}
	}

	public final settings.SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
		SettingsParser parser;
		// A missing or non-integer key throws JSONException before any parser is chosen.
		int i = jSONObject.getInt("settings_version");
		// Version 3 uses CompositeHelper; any other version is logged and parsed by the fallback
		// CornerSizeModel(1), still against the CornerSizeModel in payload.
		if (i != 3) {
			Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
			parser = new CornerSizeModel(1);
		} else {
			parser = new CompositeHelper(1);
		}
		return parser.parse((CornerSizeModel) this.payload, jSONObject);
	}

	public final boolean isReady() {
		return true;
	}


	public final boolean isPremium() {
		SharedPreferences preferences = (SharedPreferences) this.payload;
		// Either the one-time purchase flag or the subscription flag grants premium; both default
		// to false.
		return preferences.getBoolean("is_in_app_done", false) || preferences.getBoolean("is_subscribed", false);
	}

	/**
	 * SharedPreferences.apply updates memory at once and writes to disk asynchronously.
	 */
	public final void setLifetimePro(boolean z) {
		((SharedPreferences) this.payload).edit().putBoolean("is_in_app_done", z).apply();
	}

	public final void setSubscriptionPro(boolean z) {
		((SharedPreferences) this.payload).edit().putBoolean("is_subscribed", z).apply();
	}

	public final void setSubscriptionCanceled(boolean z) {
		((SharedPreferences) this.payload).edit().putBoolean("is_subscription_canceled", z).apply();
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets T be inferred as an unchecked type at the call site, so checked
		// exceptions pass through undeclared; callers write "throw sneakyThrow(...)" to satisfy
		// flow analysis.
		throw (T) thrown;
	}
}
