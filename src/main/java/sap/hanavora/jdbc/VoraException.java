package sap.hanavora.jdbc;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import sap.hanavora.jdbc.driver.HLMessage;

public class VoraException extends SQLException {

	private static final long serialVersionUID = 1L;
	private static final Serializable[] NULL_PARAM = { "" };

	private final HLMessage message;

	private Serializable[] parameters;

	public VoraException(HLMessage msg) {
		this(msg, null, null);
	}

	public VoraException(HLMessage msg, Throwable cause) {
		this(msg, null, cause);
	}

	public VoraException(HLMessage msg, Serializable parameter, Throwable cause) {
		this(msg, (parameter != null) ? new Serializable[] { parameter } : null, cause);
	}

	public VoraException(HLMessage message, Serializable[] params, Throwable cause) {
		// The SQLState is empty and the vendor code comes from message.code.
		super(message.text, "", message.code, cause);
		this.message = message;

		// Only the first entry is checked for null; a longer array with a non-null head is kept
		// whole.
		if (params == null || params.length == 0 || params[0] == null) {
			// Fall back to a single empty default parameter.
			this.parameters = NULL_PARAM;
		} else {
			// Copy parameter -> prevents multiple derivates from sharing same
			// array.
			this.parameters = params.clone();
		}
	}

	@Override
	public String getMessage() {
		return getLocalizedMessage(null);
	}

	public String getLocalizedMessage(Locale locale) {
		String localized;

		if (message != null) {
			// Every parameter is printed, two or more separated by commas.
			String paramStr = "(" + Arrays.stream(parameters).map(Objects::toString).collect(Collectors.joining(", ")) + ")";
			// The code prints without grouping, so code 1234 prints as "HL(1234)" in any locale.
			localized = MessageFormat.format("HL({0,number,#}): {1} {2}",
					message.code, message.text, paramStr);
		} else {
			localized = super.getMessage();
		}

		return localized;
	}
}
