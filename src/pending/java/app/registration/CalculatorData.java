package app.registration;

public final class CalculatorData {
    private final String input;
    private final String output;
    private final String type;

    public final String getType() {
        return this.type;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getOutput() {
        return this.output;
    }

    public CalculatorData(String type, String input, String output) {
        bnb.read((Object) type, "type");
        bnb.read((Object) input, "input");
        bnb.read((Object) output, "output");
        this.type = type;
        this.input = input;
        this.output = output;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CalculatorData) {
            CalculatorData other = (CalculatorData) obj;
            if (!(bnb.RemoteActionCompatParcelizer((Object) this.type, (Object) other.type) && bnb.RemoteActionCompatParcelizer((Object) this.input, (Object) other.input) && bnb.RemoteActionCompatParcelizer((Object) this.output, (Object) other.output))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.type;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.input;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.output;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "CalculatorData(type=" + this.type + ", input=" + this.input + ", output=" + this.output + ")";
    }
}
