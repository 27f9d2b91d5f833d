package app.layout3;

public final class FiveBytes {		
		/**
		 * Fields are public and non-final, so any holder can change them after construction.
		 */
		public byte first, second, third, fourth, fifth;

		// The first argument fills the last field; the rest follow in order.
		public FiveBytes(byte fifth, byte first, byte second, byte third, byte fourth) {
			this.fifth = fifth;
			this.first = first;
			this.second = second;
			this.third = third;
			this.fourth = fourth;
		}
	}
