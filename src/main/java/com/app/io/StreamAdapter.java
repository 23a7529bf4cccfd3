/*
 * Wraps a ContentSource so it can be used as a StreamSource, passing stream, text and entry
 * requests straight through to it.
 */
package com.app.io;

import e.a.a.a.a.e.StreamSource;
import java.io.InputStream;

/**
 * Exposes a {@link ContentSource} through the {@link StreamSource} interface.
 */
class StreamAdapter implements StreamSource
{
	private final ContentSource delegate;

	public StreamAdapter(ContentSource adapter)
	{
		this.delegate = adapter;
	}

	@Override
	public InputStream getStream()
	{
		return delegate.getStream();
	}

	@Override
	public String getText()
	{
		return delegate.getText();
	}

	@Override
	public String[] getEntries()
	{
		return delegate.getEntries();
	}

	@Override
	public long getLength()
	{
		// The length never comes from the delegate; every call returns -1.
		return -1L;
	}
}
