package com.app.io;

import e.a.a.a.a.e.o;
import java.io.InputStream;

/**
 * Exposes a {@link ContentSource} through the {@link o} interface.
 */
class StreamAdapter implements o
{
	private final ContentSource delegate;

	public StreamAdapter(ContentSource adapter)
	{
		// Not null-checked; a null source fails only on first use.
		this.delegate = adapter;
	}

	@Override
	public InputStream a()
	{
		return delegate.getStream();
	}

	@Override
	public String b()
	{
		return delegate.getText();
	}

	@Override
	public String[] c()
	{
		return delegate.getEntries();
	}

	@Override
	public long d()
	{
		// Always -1, regardless of the delegate's content.
		return -1L;
	}
}
